/*
 * Lists the device accounts that are syncable for contacts and, on a tap, asks the system for a
 * manual contacts sync of that account. A progress dialog shows for a fixed three seconds. Names
 * and Account objects are kept in two parallel lists, so the tapped position picks the matching
 * account. Without the GET_ACCOUNTS permission, the list gets no adapter and stays empty.
 */
package pelnefen.recoveydeletedfiles.Activity;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import pelnefen.recoveydeletedfiles.R;

import unnamed.AccountAdapter;

public class SynchronizeAccountActivity extends AppCompatActivity implements  View.OnClickListener {

    private ImageView backButton;
    private ArrayList<String> accountNames;
    private Account[] accounts;
    // Accounts in the same order as the names shown in the list
    private ArrayList<Account> syncableAccounts;
    private ListView accountList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchronize_account);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        accountNames = new ArrayList<>();
        syncableAccounts = new ArrayList<>();
        AccountManager am = AccountManager.get(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            accounts = am.getAccounts();
            accountNames.clear();
            for (Account account:accounts){
                // Only a positive value is kept: 0 means not syncable and a negative value means
                // the state is unknown.
                int isSyncable= ContentResolver.getIsSyncable(account,ContactsContract.AUTHORITY);
                if (isSyncable>0){
                    // The name is cut between the first "=" and the first "," of
                    // Account.toString(). For example, "Account {name=work, type=x}" gives "work",
                    // and a name that itself contains a comma is cut short.
                    int startIndex = account.toString().indexOf("=");
                    int endIndex = account.toString().indexOf(",");
                    accountNames.add(account.toString().substring(startIndex+1,endIndex));
                    syncableAccounts.add(account);
                }
            }
            AccountAdapter accountListAdapter = new AccountAdapter(accountNames,this);
            accountList.setAdapter(accountListAdapter);
            accountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // A new task per tap; the position indexes syncableAccounts, which is in step
                    // with the listed names.
                    new SyncAccountTask(position).execute();
                }
            });
        }
    }

    private void initViews() {
        accountList = findViewById(R.id.lvAccountList);
        backButton = findViewById(R.id.llBackForSynchronizeAccount);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llBackForSynchronizeAccount:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The sync is requested in onPreExecute on the UI thread, and the background step only sleeps.
     * The dialog and the success toast are therefore timed and not tied to the sync finishing.
     */
    public class SyncAccountTask extends AsyncTask {

        int accountIndex;
        ProgressDialog progressDialog;
        public SyncAccountTask (int position){
            this.accountIndex = position;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Bundle extras = new Bundle();
            // Marks the request as started by the user.
            extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            ContentResolver.requestSync(syncableAccounts.get(accountIndex), ContactsContract.AUTHORITY, extras);
            progressDialog = new ProgressDialog(SynchronizeAccountActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setTitle("Synchronizing");
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            progressDialog.dismiss();
            Toast.makeText(SynchronizeAccountActivity.this,"Contacts Synchronization Successfull...",Toast.LENGTH_SHORT).show();
        }
    }
}
