/*
 * Entry screen with one start button, which opens the screen for choosing what to recover. On API
 * 23 and up, onCreate requests storage, contacts and accounts permissions together, so the system
 * prompt appears as this screen opens. Back opens the exit screen and closes this one.
 */
package pelnefen.recoveydeletedfiles.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import pelnefen.recoveydeletedfiles.R;

/**
 * Start screen. Asks once for the permissions the other screens use without asking, and opens
 * the recovery choices; back leads to the exit screen.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnStart).setOnClickListener(this);
        // Below API 23 these permissions are granted at install, so the runtime request is made
        // only on newer releases. Request code 1 tags the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS}, 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStart:
                startActivity(new Intent(this, SelectContactOrFilesToRecoverActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BackActivity.class));
        // Finishing after starting BackActivity takes this screen off the back stack, so backing
        // out of BackActivity does not show it again.
        finish();
    }
}
