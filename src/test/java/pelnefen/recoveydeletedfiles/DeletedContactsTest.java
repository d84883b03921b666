/*
 * Tests the DeletedContacts screen against a ContactsProvider registered under the contacts
 * authority, with READ_CONTACTS granted and each AsyncTask run inline. setUp seeds three raw
 * contacts. Two are flagged deleted, one of them without a phone row, and one is not deleted.
 * Tests select rows, press fbRestore or a restore_all item, and then check how many rows the
 * provider still marks deleted, what the list shows and the latest toast. Search filtering,
 * leaving while loading and the interstitial log lines are covered too.
 */
package pelnefen.recoveydeletedfiles;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import pelnefen.recoveydeletedfiles.recover_contacts.DeletedContacts;
import standins.ContactsProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeletedContactsTest {

    private ContentResolver resolver;

    /**
     * Inserts a raw contact with its deleted flag and display name, then a name data row with the
     * same id. A phone row is added only when number is not null, which is what makes a row's
     * tvNumber hidden.
     */
    private void contact(long id, int deleted, String name, String number) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("deleted", deleted);
        values.put("display_name", name);
        resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values);
        entity(id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name);
        if (number != null) {
            entity(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, number);
        }
    }

    /** A data row, such as the name row that a real contact has before its phone row. */
    private void entity(long id, String mimetype, String data1) {
        ContentValues entity = new ContentValues();
        entity.put("_id", id);
        entity.put("mimetype", mimetype);
        entity.put("data1", data1);
        resolver.insert(ContactsContract.RawContactsEntity.CONTENT_URI, entity);
    }

    @Before
    public void setUp() {
        // Running each AsyncTask's background work on the calling thread means open() only has to
        // idle the main looper for the loaded list to be delivered.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        contact(1, 1, "Alice", "555-1");
        contact(2, 1, "Bob", null);
        contact(3, 0, "Carol", "555-3");
    }

    private DeletedContacts open() {
        DeletedContacts activity = Robolectric.setupActivity(DeletedContacts.class);
        // Idling runs the posted result of the load, so the list adapter exists when open()
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListView list(DeletedContacts activity) {
        ListView list = activity.findViewById(R.id.lvDeletedContacts);
        // Layout inside 1000 by 2000 px creates the row views that getChildAt and performItemClick
        // use.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private int deletedCount() {
        // The provider counts raw contacts matching the selection "deleted", that is rows whose
        // flag is set. It gives 2 right after setUp.
        try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, null, "deleted", null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void deletedContactsListAndTheSelectedOneIsRestored() {
        DeletedContacts activity = open();
        ListView list = list(activity);
        // Only the two deleted contacts are listed. The one at position 1 has no phone row, so its
        // number view is GONE.
        assertEquals(2, list.getAdapter().getCount());
        View bob = list.getChildAt(1);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.GONE, bob.findViewById(R.id.tvNumber).getVisibility());
        // Selecting that row and restoring it must clear its flag. The deleted count goes from 2
        // to 1, and the list shrinks to match.
        list.performItemClick(bob, 1, 1);
        activity.findViewById(R.id.fbRestore).performClick();
        assertEquals("Restored Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, deletedCount());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aRowScrolledOutOfViewIsStillTheOneRestoredAndTheSelectionThenClears() {
        // Adds 30 more deleted contacts (ids 10 to 39), giving 32 deleted in all.
        for (int id = 10; id < 40; id++) {
            contact(id, 1, "Zed " + id, null);
        }
        DeletedContacts activity = open();
        ListView list = activity.findViewById(R.id.lvDeletedContacts);
        list.measure(0, 0);
        // A 300 px high list lays out only a few rows. Scrolling by 2000 px then moves row 0 out
        // of view, so the restore must use the stored selection and not a visible child.
        list.layout(0, 0, 1000, 300);
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.scrollListBy(2000);
        activity.findViewById(R.id.fbRestore).performClick();
        try (Cursor alice = resolver.query(ContactsContract.RawContacts.CONTENT_URI, null, "_id = 1", null, null)) {
            alice.moveToFirst();
            assertEquals(0, alice.getInt(alice.getColumnIndex("deleted")));
        }
        // 32 deleted minus the one restored leaves 31.
        assertEquals(31, deletedCount());
        // The selection is cleared after a restore, so a second press finds nothing selected.
        activity.findViewById(R.id.fbRestore).performClick();
        assertEquals("Please Select Contacts First", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWhileLoadingDropsTheResultAndClosesTheDialog() {
        // The helper destroys the screen before its load task runs and then finishes the task. The
        // list must get no adapter, and the progress dialog must be closed.
        assertNull(((ListView) FoldersTest.leftBeforeItsTaskEnds(DeletedContacts.class).findViewById(R.id.lvDeletedContacts)).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchFiltersByNameIgnoringCase() {
        DeletedContacts activity = open();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("LIC");
        ListView list = list(activity);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("555-1", ((TextView) list.getChildAt(0).findViewById(R.id.tvNumber)).getText().toString());
    }

    @Test
    public void restoreAllFromTheMenuAndFromThePopup() {
        DeletedContacts activity = open();
        // restore_all from the options menu clears every deleted flag and empties the list.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.restore_all));
        assertEquals("All Contacts Restored...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, deletedCount());
        assertEquals(0, list(activity).getAdapter().getCount());

        // A newly deleted contact appears only after refresh reloads the list. The same
        // restore_all item, reached through the ivMore popup, then clears it.
        contact(4, 1, "Dan", null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.refresh));
        assertEquals(1, list(activity).getAdapter().getCount());
        activity.findViewById(R.id.ivMore).performClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.restore_all));
        assertEquals(0, deletedCount());
    }

    @Test
    public void restoreWithNothingSelectedOnlyShowsAToast() {
        DeletedContacts activity = open();
        // With no selection, the restore button only shows a toast. Both contacts stay deleted.
        activity.findViewById(R.id.fbRestore).performClick();
        assertEquals("Please Select Contacts First", ShadowToast.getTextOfLatestToast());
        assertEquals(2, deletedCount());
    }

    @Test
    public void interstitialLoadsOnCreateAndShowsOnLeaving() {
        DeletedContacts activity = open();
        // The interstitial is checked through messages logged under the TestApp tag. A load is
        // logged on create, and a callback is logged once back is pressed.
        assertTrue(FoldersTest.logged("--> Ad loaded (interstitial)."));
        activity.onBackPressed();
        assertTrue(FoldersTest.logged("--> Ad received callback (interstitial)."));
        assertTrue(activity.isFinishing());
    }
}
