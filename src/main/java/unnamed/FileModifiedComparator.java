/*
 * Orders File objects by last-modified time, oldest first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator {

       @Override
       public int compare(Object o1, Object o2) {

           // Both arguments are cast to File, so any other type throws ClassCastException.
           return compareByModified((File)o1, (File)o2);
       }

       /**
        * Compares the two long timestamps rather than subtracting them, so the result is always
        * -1, 0 or 1.
        */
       public int compareByModified(File f1, File f2) {

           int result = 0;
           if (f1.lastModified() > f2.lastModified()) {
               result = 1;
           }
           else if (f1.lastModified() < f2.lastModified()) {
               result = -1;
           }
           return result;
       }
}
