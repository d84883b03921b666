/*
 * Shows a full-screen grid of other apps when leaving, and on back asks whether to quit or return
 * to MainActivity. The app list is a JSON answer cached in PrefsStore under "exit_json", with its
 * save time under "time_of_get_app_EXIT". loadExitApps shows the cache when it is under six hours
 * old or the network is down, and otherwise fetches on a new thread. A successful fetch stores the
 * answer and the time, then calls loadExitApps again, which now finds a fresh time and shows the
 * cache. Parsed entries go into three static, index-aligned lists that both the grid adapter and
 * the click handler read.
 */
package pelnefen.recoveydeletedfiles.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelnefen.recoveydeletedfiles.R;

import unnamed.AppStoreAdapter;
import unnamed.RemoteRequest;
import unnamed.AppConfig;
import unnamed.PrefsStore;

public class BackActivity extends Activity {

    /**
     * A new dialog is built on each back press, and its buttons dismiss whichever one is current.
     */
    private Dialog exitDialog;

    private GridView moreAppsGrid;
    private PrefsStore preferences;

    /**
     * Filled in parallel by showSavedApps, so index i of each list describes the same app. The
     * item click reads appLinks by grid position, so all three must change together.
     */
    public static ArrayList<String> imageUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    /**
     * Whole hours, truncated by integer division, so a cache saved 5 h 59 min ago counts as 5.
     */
    private int hoursSinceExit = 0;
    /**
     * Set once a fetch succeeds, so an empty "data" array or an empty answer triggers at most one
     * fetch per screen instance instead of a fetch loop.
     */
    private boolean exitFetched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_back);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preferences = PrefsStore.getInstance(this);
        moreAppsGrid = findViewById(R.id.grid_More_Apps);
        // Runs after preferences and moreAppsGrid are set, because the load reads both.
        loadExitApps();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.customdailog2);
        // Not cancelable, so only the two buttons close it.
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnNo = exitDialog.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "No" starts MainActivity and closes this screen, rather than only dismissing the
                // dialog.
                startActivity(new Intent(BackActivity.this,MainActivity.class));
                finish();
                exitDialog.dismiss();
            }
        });
        Button btnYes = exitDialog.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    private void loadExitApps() {
        Calendar calendar = Calendar.getInstance();
        // The same pattern is used in saveExitTime, so the stored string parses back with it.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String strCurrDate = simpledateformat.format(calendar.getTime());
        String strLastDate = preferences.getString("time_of_get_app_EXIT");
        try {
            Date currDate = simpledateformat.parse(strCurrDate);
            // A saved time that cannot be parsed throws here, and the catch sets 0 hours, which
            // counts as fresh. With an empty cache, showSavedApps then still starts a fetch.
            Date lastDate = simpledateformat.parse(strLastDate);
            // Example: saved 10:00:00, now 16:30:00 gives 23,400,000 ms / 3,600,000 = 6, which is
            // out of the fresh range, so a fetch follows when online.
            this.hoursSinceExit = (int) ((currDate.getTime() - lastDate.getTime()) / (60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            this.hoursSinceExit = 0;
        }
        // A negative difference also misses this branch, so it fetches when online.
        if (hoursSinceExit >= 0 && hoursSinceExit < 6) {
            showSavedApps();
        } else if (isNetworkAvailable()) {
            fetchExitApps();
        } else {
            // Offline, a stale cache is still shown rather than nothing.
            showSavedApps();
        }
    }

    /**
     * Stamps the current time in the pattern loadExitApps parses; called after a fetch stores its
     * body.
     */
    void saveExitTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currDate = simpledateformat.format(calendar.getTime());
        preferences.putString("time_of_get_app_EXIT", currDate);
    }

    private void fetchExitApps() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RemoteRequest.send("", "exit_5/" + AppConfig.appCode, false, new RemoteRequest.RemoteResponseListener() {
                    @Override
                    public void onSuccess(int code, String body) {

                        // Set before the reload below, which can reach showSavedApps with this
                        // same empty or data-less answer.
                        exitFetched = true;

                        System.out.println("Response-" + body);
                        System.out.println("Code-" + code);

                        preferences.putString("exit_json", body);
                        // The new time puts the reload into the fresh branch, so it displays this
                        // answer instead of fetching again.
                        saveExitTime();
                        loadExitApps();
                    }

                    // A failure changes nothing: no cache, no time, and exitFetched stays false.
                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
            }
        }).start();
    }

    public boolean isNetworkAvailable() {
        // No active network gives null, which counts as unavailable.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * An empty cache starts a fetch, unless this screen has already fetched. A missing "data" key
     * or app field throws JSONException, which is only logged. The lists are cleared only when the
     * array has entries, so earlier entries stay otherwise.
     */
    private void showSavedApps() {


        String strResponse = preferences.getString("exit_json");

        if (!TextUtils.isEmpty(strResponse)) {
            try {
                JSONObject jsonObject = new JSONObject(strResponse);

                JSONArray jArray = jsonObject.getJSONArray("data");

                final AppStoreAdapter adapterApp;

                if (jArray.length() > 0) {


                    imageUrls.clear();
                    appNames.clear();
                    appLinks.clear();

                    for (int d = 0; d < jArray.length(); d++) {
                        JSONObject objJson = jArray.getJSONObject(d);
                        String appName = objJson.getString("application_name");
                        String appLink = objJson.getString("application_link");
                        String iconName = objJson.getString("icon");

                        System.out.println("photo_name -" + appName);
                        System.out.println("photo_link -" + appLink);
                        System.out.println("photo_icon -" + iconName);

                        // Icons arrive as file names and become URLs under the server's "images/"
                        // path.
                        imageUrls.add ((AppConfig.serverUrl + "images/" + iconName));
                        appNames.add(appName);
                        appLinks.add(appLink);
                    }


                    // The adapter is posted with runOnUiThread because showSavedApps can be
                    // reached from the fetch callback, which need not run on the UI thread.
                    adapterApp = new AppStoreAdapter(this, appLinks, imageUrls, appNames);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAppsGrid.setAdapter(adapterApp);
                        }
                    });


                } else {
                    if (!exitFetched) {
                        fetchExitApps();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (!exitFetched) {
            fetchExitApps();

        }

        moreAppsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The link is read at click time, so the position maps into the current list.
                Uri uri=Uri.parse(appLinks.get(position));
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }


            }
        });


    }
}
