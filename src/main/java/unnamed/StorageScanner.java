package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Finds the storage roots to scan: the primary external storage plus the root of every other
 * external volume.
 */
public class StorageScanner {

    public static ArrayList<String> getStorageDirectories(Context context) {
        ArrayList<String> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Each volume's app folder is <root>/Android/data/<package>/files, so its root is the part
        // before /Android/data/.
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int index = path.indexOf("/Android/data/");
            if (index > 0) {
                path = path.substring(0, index);
            }
            if (!roots.contains(path)) {
                roots.add(path);
            }
        }
        return roots;
    }
}
