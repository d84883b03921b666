/*
 * Tests FilesActivity, which shows one folder taken from FolderRegistry's static folderNames list
 * and folderFiles map, chosen by the "position" extra. setUp clears the registry and registers
 * Music and Camera. Position 1 is Camera, which holds an empty 0.png at index 0 and a.jpg with
 * real content at index 1. Tests tap grid cells to toggle FilesActivity.selectedFiles, press
 * ivRestore, and then check the copies under RestoredFiles on external storage, the toast text,
 * and that recreating the activity keeps the folder.
 */
package pelnefen.recoveydeletedfiles;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import pelnefen.recoveydeletedfiles.Activity.FilesActivity;
import unnamed.FolderRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    private File photo;

    @Before
    public void setUp() throws IOException {
        // AsyncTasks run inline, so the restore copy has finished once the main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FolderRegistry.folderNames.clear();
        FolderRegistry.folderFiles.clear();
        photo = FoldersTest.file("DCIM/Camera/a.jpg");
        // FoldersTest.file makes an empty file. Writing known bytes lets a test check that the
        // restored copy has this file's content.
        Files.write(photo.toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        FolderRegistry.folderNames.addAll(Arrays.asList("Music", "Camera"));
        FolderRegistry.folderFiles.put("Music", new ArrayList<>(Arrays.asList(FoldersTest.file("Music/d.mp3"))));
        FolderRegistry.folderFiles.put("Camera", new ArrayList<>(Arrays.asList(FoldersTest.file("DCIM/Camera/0.png"), photo)));
    }

    private ActivityController<FilesActivity> open() {
        // Position 1 indexes folderNames and selects "Camera", not "Music".
        return Robolectric.buildActivity(FilesActivity.class, new Intent().putExtra("position", 1)).setup();
    }

    private static void tap(FilesActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gvRestoreImage);
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }

    @Test
    public void selectedFilesAreRestoredIntoRestoredFiles() throws IOException {
        FilesActivity activity = open().get();
        // Cell 1 is a.jpg. Cell 0, the empty 0.png, is left unselected, so it must not be copied.
        tap(activity, 1);
        activity.findViewById(R.id.ivRestore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File restored = new File(Environment.getExternalStorageDirectory(), "RestoredFiles/a.jpg");
        assertEquals("photo", new String(Files.readAllBytes(restored.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(restored.getParentFile(), "0.png").exists());
        assertEquals("1 files restored to RestoredFiles", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoSameNamedFilesOfAMergedTileAreBothRestored() throws IOException {
        // A second a.jpg from another folder also named Camera joins the same tile. Restoring both
        // must keep both by naming the second copy "a (1).jpg".
        File other = FoldersTest.file("Backup/Camera/a.jpg");
        Files.write(other.toPath(), "other".getBytes(StandardCharsets.UTF_8));
        FolderRegistry.folderFiles.get("Camera").add(other);
        FilesActivity activity = open().get();
        tap(activity, 1);
        tap(activity, 2);
        activity.findViewById(R.id.ivRestore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File restoredFolder = new File(Environment.getExternalStorageDirectory(), "RestoredFiles");
        assertEquals("photo", new String(Files.readAllBytes(new File(restoredFolder, "a.jpg").toPath()), StandardCharsets.UTF_8));
        assertEquals("other", new String(Files.readAllBytes(new File(restoredFolder, "a (1).jpg").toPath()), StandardCharsets.UTF_8));
        assertEquals("2 files restored to RestoredFiles", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondTapDeselectsAndAnEmptySelectionOnlyShowsAToast() {
        FilesActivity activity = open().get();
        // Taps on 0, 1 and 0 toggle cell 0 on and off again, leaving only position 1 in the static
        // selectedFiles list.
        tap(activity, 0);
        tap(activity, 1);
        tap(activity, 0);
        assertEquals(Arrays.asList(1), FilesActivity.selectedFiles);
        // Tapping cell 1 again empties the selection. The restore then shows a toast and creates
        // no RestoredFiles folder.
        tap(activity, 1);
        activity.findViewById(R.id.ivRestore).performClick();
        assertEquals("Please select files to restore !", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "RestoredFiles").exists());
    }

    @Test
    public void recreationKeepsTheFolder() {
        ActivityController<FilesActivity> controller = open();
        // After recreation the position extra still selects Camera, so the grid again shows its 2
        // files.
        controller.recreate();
        GridView grid = controller.get().findViewById(R.id.gvRestoreImage);
        assertEquals(2, grid.getAdapter().getCount());
    }
}
