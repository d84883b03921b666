/*
 * Holds static, process-wide file collections; folderNames fixes the display order of the keys
 * used in folderFiles.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderRegistry {

    public static ArrayList<File> allFiles=new ArrayList<File>();
    public static ArrayList<String> folderNames=new ArrayList<String>();
    public static HashMap<String,ArrayList<File>> folderFiles=new HashMap<String,ArrayList<File>>();

}
