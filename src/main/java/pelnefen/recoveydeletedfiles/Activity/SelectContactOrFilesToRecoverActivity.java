/*
 * Menu screen whose three buttons each open their own activity: files go to
 * RecoveredFoldersActivity, contacts to DeletedContacts, and account sync to
 * SynchronizeAccountActivity. Each choice is started with a plain explicit intent that carries no
 * extras.
 */
package pelnefen.recoveydeletedfiles.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import pelnefen.recoveydeletedfiles.R;
import pelnefen.recoveydeletedfiles.recover_contacts.DeletedContacts;

/**
 * Chooses what to recover: files, contacts, or an account to synchronize.
 */
public class SelectContactOrFilesToRecoverActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        // The three buttons share this activity as their click listener, and onClick tells them
        // apart by view id.
        findViewById(R.id.btnRecoverFiles).setOnClickListener(this);
        findViewById(R.id.btnRecoverContacts).setOnClickListener(this);
        findViewById(R.id.btnSynchronizeAccount).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.btnRecoverFiles:
                startActivity(new Intent(this, RecoveredFoldersActivity.class));
                break;
            case R.id.btnRecoverContacts:
                startActivity(new Intent(this, DeletedContacts.class));
                break;
            case R.id.btnSynchronizeAccount:
                startActivity(new Intent(this, SynchronizeAccountActivity.class));
                break;
        }
    }
}
