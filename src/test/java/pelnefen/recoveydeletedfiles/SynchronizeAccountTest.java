/*
 * Tests SynchronizeAccountActivity with accounts added to the shadow AccountManager. With
 * GET_ACCOUNTS granted, only an account whose contacts sync state is set to 1 must be listed. A
 * tap on that row must record one sync request carrying the manual extra. Without the permission,
 * the list gets no adapter.
 */
package pelnefen.recoveydeletedfiles;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import pelnefen.recoveydeletedfiles.Activity.SynchronizeAccountActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SynchronizeAccountTest {

    @Test
    public void onlySyncableAccountsAreListedAndATapRequestsAManualSync() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        Account work = new Account("work@example.com", "example");
        Account off = new Account("off@example.com", "example");
        // This account never has a syncable state set. Like the one set to 0, it must be left out
        // of the list.
        Account unknown = new Account("new@example.com", "example");
        AccountManager accountManager = AccountManager.get(RuntimeEnvironment.getApplication());
        for (Account account : new Account[]{off, unknown, work}) {
            // Accounts are added in the order off, unknown, work, so the single row must be work
            // by the filter alone, not by its position.
            shadowOf(accountManager).addAccount(account);
        }
        ContentResolver.setIsSyncable(work, ContactsContract.AUTHORITY, 1);
        ContentResolver.setIsSyncable(off, ContactsContract.AUTHORITY, 0);

        SynchronizeAccountActivity activity = Robolectric.setupActivity(SynchronizeAccountActivity.class);
        ListView list = activity.findViewById(R.id.lvAccountList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getCount());
        // Each row is a plain TextView showing the account name.
        assertEquals("work@example.com", ((TextView) list.getChildAt(0)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        // ShadowContentResolver records requests per account and authority. The test expects
        // exactly one request, with SYNC_EXTRAS_MANUAL set true.
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(work, ContactsContract.AUTHORITY);
        assertEquals(1, status.syncRequests);
        assertTrue(status.syncExtras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL));
    }

    @Test
    public void withoutThePermissionTheListStaysEmpty() {
        // Without GET_ACCOUNTS granted, the activity lists nothing, even though an account exists.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user", "example"));
        SynchronizeAccountActivity activity = Robolectric.setupActivity(SynchronizeAccountActivity.class);
        assertEquals(null, ((ListView) activity.findViewById(R.id.lvAccountList)).getAdapter());
    }
}
