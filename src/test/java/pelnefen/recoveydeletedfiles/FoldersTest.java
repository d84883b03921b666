/*
 * Tests RecoveredFoldersActivity's scan of external storage into FolderRegistry, the FilesActivity
 * that a tile opens, StorageScanner's list of roots and the interstitial log lines. setUp clears
 * the static registry and runs each AsyncTask inline. The static helpers file,
 * leftBeforeItsTaskEnds and logged are shared with FilesTest and DeletedContactsTest. The
 * expectations are that files group by the name of their parent folder, hidden folders are
 * scanned, folders with no matching file get no tile, and a repeat scan adds no duplicates.
 */
package pelnefen.recoveydeletedfiles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pelnefen.recoveydeletedfiles.Activity.FilesActivity;
import pelnefen.recoveydeletedfiles.Activity.RecoveredFoldersActivity;
import unnamed.FolderRegistry;
import unnamed.StorageScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    /**
     * Creates an empty file under the external storage directory, making its parent folders first.
     * A file that already exists is left as it is.
     */
    static File file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Before
    public void setUp() {
        FolderRegistry.folderNames.clear();
        FolderRegistry.folderFiles.clear();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void scanShowsATilePerFolderAndOpensItsFiles() throws IOException {
        file("DCIM/Camera/a.jpg");
        // Upper-case, as cameras write it.
        file("DCIM/Camera/IMG_1.JPG");
        RecoveredFoldersActivity activity = Robolectric.setupActivity(RecoveredFoldersActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.gridView1);
        // Both files in DCIM/Camera share one tile.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilesActivity.class.getName(), opened.getComponent().getClassName());
        GridView files = Robolectric.buildActivity(FilesActivity.class, opened).setup().get().findViewById(R.id.gvRestoreImage);
        // Both a.jpg and IMG_1.JPG get the image icon, so the extension check must ignore case.
        assertEquals(2, files.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            ImageView type = files.getChildAt(i).findViewById(R.id.ivFileType);
            assertEquals(R.drawable.image_file_icon, shadowOf(type.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void hiddenFoldersAreScannedAndFilesGroupByParentName() throws IOException {
        // Two folders named Camera under different parents merge into one entry. The assertion
        // below expects the file with the older time (1000 ms) before the newer one (2000 ms).
        file("DCIM/Camera/a.jpg").setLastModified(1000);
        file("Backup/Camera/b.mp4").setLastModified(2000);
        file(".thumbs/c.png");
        file("Music/.nomedia");
        file("Music/Old/d.mp3");
        file("Docs/notes.txt");
        Robolectric.setupActivity(RecoveredFoldersActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a.jpg", "b.mp4"), Arrays.asList(FolderRegistry.folderFiles.get("Camera").get(0).getName(),
                FolderRegistry.folderFiles.get("Camera").get(1).getName()));
        assertTrue(FolderRegistry.folderNames.contains(".thumbs"));
        assertTrue(FolderRegistry.folderNames.contains("Old"));
        assertFalse(FolderRegistry.folderNames.contains("Docs"));
        // The three names are Camera, .thumbs and Old. Music holds only .nomedia and Docs only a
        // .txt file, so neither gets a tile.
        assertEquals(3, FolderRegistry.folderNames.size());
    }

    @Test
    public void aSecondVisitListsEachFileOnce() throws IOException {
        file("DCIM/Camera/a.jpg");
        file("DCIM/Camera/b.jpg");
        // Two visits run the scan twice into the same static registry. The second visit must not
        // repeat the folder or its files.
        for (int visit = 0; visit < 2; visit++) {
            Robolectric.setupActivity(RecoveredFoldersActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("Camera"), FolderRegistry.folderNames);
        assertEquals(2, FolderRegistry.folderFiles.get("Camera").size());
    }

    @Test
    public void leavingDuringTheScanDropsItsResultAndClosesTheDialog() throws IOException {
        file("DCIM/Camera/a.jpg");
        assertNull(((GridView) leftBeforeItsTaskEnds(RecoveredFoldersActivity.class).findViewById(R.id.gridView1)).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the screen and leaves it before its background task runs, then runs that task to its end. */
    static <T extends Activity> T leftBeforeItsTaskEnds(Class<T> screen) {
        List<Runnable> tasks = new ArrayList<>();
        // Collects each task instead of running it. This stays in effect until the next setUp
        // replaces the executor.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // The activity is fully destroyed before the collected tasks run, so their results arrive
        // at a dead screen.
        controller.pause().stop().destroy();
        tasks.forEach(Runnable::run);
        // Idling delivers each task's posted result after the screen is gone.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void storageRootsAreTheVolumeRootsWithoutDuplicates() {
        File primary = Environment.getExternalStorageDirectory();
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File[] getExternalFilesDirs(String type) {
                // Returns the primary volume's app folder, a null entry and a card's app folder.
                // The primary path trims to the root that is already listed, the null is skipped,
                // and the card path trims to /mnt/card.
                return new File[]{new File(primary, "Android/data/app/files"), null, new File("/mnt/card/Android/data/app/files")};
            }
        };
        assertEquals(Arrays.asList(primary.getAbsolutePath(), "/mnt/card"), StorageScanner.getStorageDirectories(context));
    }

    @Test
    public void interstitialLoadsOnCreateAndShowsOnLeaving() {
        RecoveredFoldersActivity activity = Robolectric.setupActivity(RecoveredFoldersActivity.class);
        assertTrue(logged("--> Ad loaded (interstitial)."));
        // On create the ad is only loaded. The callback is logged only once back is pressed, and
        // the activity then finishes.
        assertFalse(logged("--> Ad received callback (interstitial)."));
        activity.onBackPressed();
        assertTrue(logged("--> Ad received callback (interstitial)."));
        assertTrue(activity.isFinishing());
    }

    static boolean logged(String message) {
        // Matches whole messages logged under the TestApp tag.
        return ShadowLog.getLogsForTag("TestApp").stream().anyMatch(item -> item.msg.equals(message));
    }
}
