/*
 * Scans the device's storage roots for media files, groups them by parent folder name and shows
 * the folders in a grid; tapping one opens FilesActivity with that folder's index. onCreate gets
 * the roots from StorageScanner and starts ScanTask, which walks each root with scanFolder in the
 * background and collects matches in FolderRegistry.allFiles. When the scan ends, it rebuilds
 * FolderRegistry.folderNames and folderFiles on the UI thread; FilesActivity reads these shared
 * structures by index. An interstitial ad is loaded on start and shown on the way back if it has
 * loaded.
 */
package pelnefen.recoveydeletedfiles.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.adclient.android.sdk.listeners.ClientAdListener;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.ParamsType;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.adclient.android.sdk.view.AdClientInterstitial;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import pelnefen.recoveydeletedfiles.R;

import unnamed.FolderGridAdapter;
import unnamed.FolderRegistry;
import unnamed.FileModifiedComparator;
import unnamed.SettingsStore;
import unnamed.AppConfig;
import unnamed.StorageScanner;

public class RecoveredFoldersActivity extends Activity implements View.OnClickListener {

    private ArrayList<String> folderNames;
    private GridView foldersGrid;
    private AdClientInterstitial interstitialAd;
    private ProgressDialog progressDialog;
    private ImageView backButton;
    private ArrayList<String> scannedPaths = new ArrayList<>();
    private ScanTask scanTask;
    Boolean rateActivated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovered_folders);
        initAds();
        interstitialAd.load();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        folderNames = StorageScanner.getStorageDirectories(this);
        scannedPaths.clear();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Please Wait...Loading files...");
        // One progress step per storage root.
        progressDialog.setMax(folderNames.size());
        if (folderNames != null){
            scanTask = new ScanTask(folderNames, RecoveredFoldersActivity.this, getApplicationContext());
            scanTask.execute();
        }
        initViews();
        foldersGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position is the folder index that FilesActivity looks up in
                // FolderRegistry.folderNames.
                Intent i=new Intent(RecoveredFoldersActivity.this,FilesActivity.class);
                i.putExtra("position",position);
                startActivity(i);
            }
        });
        // A static flag, so the hint appears once per process rather than once per visit.
        if (!AppConfig.folderHintShown){
            AppConfig.folderHintShown = true;
            Toast.makeText(this,"You can find your files from any of the folders....", Toast.LENGTH_LONG).show();
        }
        System.gc();
    }

    private void initViews() {
        backButton= findViewById(R.id.llBackForFirstActivity);
        backButton.setOnClickListener(this);
        foldersGrid = findViewById(R.id.gridView1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llBackForFirstActivity:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad is shown only if it has already loaded; otherwise the screen just closes.
        if (interstitialAd!=null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();

    }

    /**
     * Adds files under path to FolderRegistry.allFiles when their lower-cased name ends in a
     * listed media extension, and recurses into subfolders. A folder holding ".nomedia" sets
     * hidden, and hidden is passed down to every descendant. A null from listFiles, for an
     * unreadable or non-folder path, ends the call. Files already in allFiles are not added again.
     */
    public void scanFolder(String path,boolean hidden){
        File[] thisFolderFiles = new File(path).listFiles();
        if (thisFolderFiles!= null){
            File nomedia = new File(path+"/.nomedia");
            if (nomedia !=null && nomedia.exists()){
                hidden = true;
            }
            // Children are visited in FileModifiedComparator order, which fixes the order files
            // enter allFiles.
            for (File tempFile : sortFiles(thisFolderFiles)) {
                if (tempFile.isFile()) {
                    // Lower-cased, so that ".JPG" as cameras write it matches the checks below.
                    String name = tempFile.getName().toLowerCase(Locale.ROOT);
                    if ((name.endsWith(".mp3") || name.endsWith(".mp4") || name.endsWith(".mkv") || name.endsWith(".avi") || name.endsWith(".3gp") || name.endsWith(".flv") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp"))
                            && (Pattern.compile("(.*)((\\.(mp3||mp4||mkv||avi|3gp||flv||jpg||jpeg||png||gif||webp||bmp))$)",Pattern.CASE_INSENSITIVE).matcher(name).matches() || hidden)){
                        if (!FolderRegistry.allFiles.contains(tempFile)) {
                            FolderRegistry.allFiles.add(tempFile);
                        }
                    }
                }
                if (tempFile.isDirectory()) {
                    // Example: a folder named ".thumbs" and everything below it are scanned with
                    // hidden true.
                    if (Pattern.compile("(^\\.)(.*)",Pattern.CASE_INSENSITIVE).matcher(tempFile.getName()).matches() || hidden) {
                        scanFolder(tempFile.getAbsolutePath(), true);
                    } else {
                        scanFolder(tempFile.getAbsolutePath(), false);
                    }
                }
            }
        }
    }

    /**
     * Returns a new array sorted with FileModifiedComparator. If the comparator throws, the
     * exception is only logged and the copy is returned as the sort left it.
     */
    File[] sortFiles(File[] fileArray) {
        ArrayList<File> tempArray = new ArrayList<>();
        for (File file:fileArray){
            tempArray.add(file);
        }
        try {
            Collections.sort(tempArray,new FileModifiedComparator());
        } catch (Exception e){
            e.printStackTrace();
        }
        return tempArray.toArray(new File[tempArray.size()]);
    }

    /**
     * Runs scanFolder on each root in the background, then groups the collected files by folder on
     * the UI thread in onPostExecute.
     */
    public class ScanTask extends AsyncTask<Void,Integer,Void>{

        Activity activity;
        Context context;
        ArrayList<String> folders;

        ScanTask(ArrayList<String> folders, Activity activity, Context context){
            this.folders = folders;
            this.activity = activity;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progressDialog.setProgress(values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        protected Void doInBackground(Void... params) {
            for(int i = 0; i< folders.size(); i++) {
                scanFolder(folders.get(i),false);
                // Reports the index of the root just scanned; with three roots the bar shows 0, 1,
                // 2 against a max of 3.
                publishProgress(i);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            File[] files = new File[FolderRegistry.allFiles.size()];
            FolderRegistry.allFiles.toArray(files);
            // Sorting the combined array means each folder's list follows comparator order across
            // all roots.
            files = sortFiles(files);
            FolderRegistry.folderNames.clear();
            FolderRegistry.folderFiles.clear();
            for (int i=0; i<files.length;i++){
                // The key is the parent's last path segment, so "/a/DCIM/x.jpg" and
                // "/b/DCIM/y.jpg" both land under "DCIM", merging same-named folders.
                String[] pathParts = files[i].getAbsolutePath().split("/");
                String parentName = pathParts[pathParts.length-2];
                if (FolderRegistry.folderFiles.containsKey(parentName)){
                    FolderRegistry.folderFiles.get(parentName).add(files[i]);
                } else {
                    ArrayList<File> newArray = new ArrayList<>();
                    newArray.add(files[i]);
                    // Each key is added once, in order of first appearance, which fixes the index
                    // each folder gets.
                    FolderRegistry.folderNames.add(parentName);
                    FolderRegistry.folderFiles.put(parentName,newArray);
                }
            }
            foldersGrid.setAdapter(new FolderGridAdapter(RecoveredFoldersActivity.this));
            progressDialog.dismiss();
            // Cleared once grouped so the next scan starts empty; the map still holds the File
            // objects.
            FolderRegistry.allFiles.clear();
        }
    }

    /**
     * Builds and configures the interstitial. onCreate calls load right after this, and onPause,
     * onResume and onDestroy pause, resume and destroy it. The listener only logs.
     */
    public void initAds() {

        this.interstitialAd = new AdClientInterstitial(this);

        HashMap<ParamsType, Object> configuration = new HashMap<>();

        configuration.put(ParamsType.AD_PLACEMENT_KEY, getResources().getString(
                R.string.adclint_interstitial));
        configuration.put(ParamsType.ADTYPE, AdType.INTERSTITIAL.toString());
        configuration.put(ParamsType.AD_SERVER_URL, "http://appservestar.com/");

        configuration.put(ParamsType.VIEW_BACKGROUND,
                Color.parseColor("blue"));
        configuration.put(ParamsType.TEXT_ALIGN, "center");
        configuration.put(ParamsType.REFRESH_INTERVAL, 30);

        Map<String, Object> customParams = new HashMap<>();

        customParams.put("param", "1234");

        configuration.put(ParamsType.CUSTOM, customParams);

        this.interstitialAd.setConfiguration(configuration);

        this.interstitialAd.addClientAdListener(new ClientAdListener() {
            @Override
            public void onReceivedAd(final AbstractAdClientView adClientView) {
                Log.d("TestApp", "--> Ad received callback (interstitial).");
            }

            @Override
            public void onFailedToReceiveAd(final AbstractAdClientView adClientView) {
                Log.d("TestApp", "--> Ad failed to be received callback (interstitial).");



            }

            @Override
            public void onClickedAd(final AbstractAdClientView adClientView) {
                Log.d("TestApp", "--> Ad show ad screen callback (interstitial).");
            }

            @Override
            public void onLoadingAd(final AbstractAdClientView adClientView, String message) {
                if (interstitialAd.isAdLoaded()) {
                    Log.d("TestApp", "--> Ad loaded (interstitial).");
                } else {
                    Log.d("TestApp", "--> Ad not loaded (interstitial).");
                }
            }

            @Override
            public void onClosedAd(final AbstractAdClientView adClientView) {
                Log.d("TestApp", "--> Ad closed callback (interstitial).");
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.interstitialAd != null) {
            this.interstitialAd.resume();
        }
        rateActivated = SettingsStore.getBoolean("ActivateRate",RecoveredFoldersActivity.this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.interstitialAd != null) {
            this.interstitialAd.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        // A scan still running must not touch this screen's views once it is gone, so its result
        // is dropped; the next screen scans again.
        if (scanTask != null) {
            scanTask.cancel(false);
        }
        // Dismissed here because a cancelled task runs onCancelled instead of onPostExecute, which
        // would otherwise close the dialog.
        progressDialog.dismiss();
    }
}
