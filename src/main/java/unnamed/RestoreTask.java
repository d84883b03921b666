/*
 * Runs in three AsyncTask stages. onPreExecute shows a progress dialog that can't be cancelled;
 * doInBackground copies the files off the main thread and counts successes; onPostExecute
 * dismisses the dialog and shows the count in a toast. The folder and its files are picked by
 * index into FolderRegistry's folder names and that folder's file list, so those lists must not
 * change between selection and the copy.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies the selected files of one folder into RestoredFiles at the external storage root,
 * keeping their names, or the first free "name (n).ext" when a name is taken, then reports how many
 * were copied.
 */
public class RestoreTask extends AsyncTask<Void, Void, Integer> {

    private final Context context;
    private final int folderPosition;
    private final ArrayList<Integer> selectedFiles;
    private final Activity activity;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both of which run on the main
     * thread.
     */
    private ProgressDialog progressDialog;

    public RestoreTask(Context context, int folderPosition, ArrayList<Integer> selectedFiles, Activity activity) {
        this.context = context;
        this.folderPosition = folderPosition;
        this.selectedFiles = selectedFiles;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Restoring files...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        File restoredFolder = new File(Environment.getExternalStorageDirectory(), "RestoredFiles");
        // An existing folder is reused. If the folder cannot be created, each copy fails with an
        // IOException and is left out of the count.
        restoredFolder.mkdirs();
        ArrayList<File> files = FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(folderPosition));
        int restored = 0;
        // Each entry is an index into the folder's file list.
        for (int position : selectedFiles) {
            File source = files.get(position);
            String name = source.getName();
            int dot = name.lastIndexOf('.');
            File target = new File(restoredFolder, name);
            // Finds the first free name by counting up and putting the number before the last dot.
            // If photo.jpg and photo (1).jpg exist, the loop tries photo (1).jpg and settles on
            // photo (2).jpg.
            for (int copy = 1; target.exists(); copy++) {
                target = new File(restoredFolder, name.substring(0, dot) + " (" + copy + ")" + name.substring(dot));
            }
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                // A file is counted only after it is fully written. A copy that throws is logged
                // and skipped, so the toast reports only successes.
                restored++;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return restored;
    }

    @Override
    protected void onPostExecute(Integer restored) {
        progressDialog.dismiss();
        // Uses the context given at construction and shows the toast after the dialog is
        // dismissed.
        Toast.makeText(context, restored + " files restored to RestoredFiles", Toast.LENGTH_LONG).show();
    }
}
