/*
 * Shows the files of one scanned folder in a grid, lets the user toggle them, and hands the chosen
 * positions to RestoreTask. The folder comes from the "position" extra, an index into
 * FolderRegistry.folderNames; the name at that index is the key into FolderRegistry.folderFiles,
 * both filled by the folder scan screen. Selection is held as grid positions in the static
 * selectedFiles list, which the click handler changes and the adapter reads to draw each cell's
 * marker. Each cell picks its preview and type icon from the file's extension.
 */
package pelnefen.recoveydeletedfiles.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import pelnefen.recoveydeletedfiles.R;

import unnamed.FolderRegistry;
import unnamed.SettingsStore;
import unnamed.RestoreTask;

public class FilesActivity extends Activity implements View.OnClickListener {

    GridView restoreGrid;
    private ImageView backButton, restoreButton;
    /**
     * Holds positions in the folder's file list, not File objects. It is reset to empty in each
     * onCreate, and the same list object is passed to RestoreTask.
     */
    public static ArrayList<Integer> selectedFiles;
    int folderPosition;
    private FilesAdapter filesAdapter;
    Boolean rateActivated;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_files);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        selectedFiles = new ArrayList<>();
        initViews();
        restoreGrid.setAdapter(new FilesAdapter(this,folderPosition));
        restoreGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                View ivFileSelected = view.findViewById(R.id.ivFileSelected);
                if (selectedFiles.contains(position)){
                    // Boxing to Integer makes this remove by value; remove(int) would drop the
                    // element at that index instead.
                    selectedFiles.remove(Integer.valueOf(position));
                    ivFileSelected.setBackgroundResource(android.R.color.transparent);
                } else {
                    selectedFiles.add(position);
                    ivFileSelected.setBackgroundResource(R.drawable.selected);
                }
                // Redraws every cell from selectedFiles, so recycled cells show the same marker as
                // the tapped one.
                filesAdapter.notifyDataSetChanged();
            }
        });
        // A fresh start reads the extra, and a recreation reads the value saved in
        // onSaveInstanceState. Without extras the index is -1.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                folderPosition= -1;
            } else {
                folderPosition= extras.getInt("position");
            }
        } else {
            folderPosition = savedInstanceState.getInt("position");
        }
        // Bound once folderPosition is known; the click handler's notifyDataSetChanged goes to
        // this adapter.
        filesAdapter = new FilesAdapter(this,folderPosition);
        restoreGrid.setAdapter(filesAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the folder index across recreation, for onCreate to read back.
        outState.putInt("position", folderPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        rateActivated = SettingsStore.getBoolean("ActivateRate",FilesActivity.this);
    }

    private void initViews() {
        restoreGrid= findViewById(R.id.gvRestoreImage);
        restoreButton= findViewById(R.id.ivRestore);
        restoreButton.setOnClickListener(this);
        backButton=findViewById(R.id.llBackImages);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBackImages:
                onBackPressed();

                break;

            case R.id.ivRestore:
                if(selectedFiles.isEmpty()){
                    Toast.makeText(getBaseContext(), "Please select files to restore !", Toast.LENGTH_LONG).show();
                } else {
                    // The "ActivateRate" flag is stored before the restore starts; both list
                    // screens read it back in onResume.
                    SettingsStore.putBoolean("ActivateRate",true,getBaseContext());
                    new RestoreTask(getBaseContext(),folderPosition,selectedFiles,FilesActivity.this).execute();
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();


    }

    /**
     * Reads the folder's files straight from FolderRegistry on each call, with no local copy, so
     * the count and items follow the shared map for folderNames.get(folderPosition).
     */
    public class FilesAdapter extends BaseAdapter {

        public Context context;
        public int folderPosition;

        public FilesAdapter(Context context,int position){
            this.context = context;
            this.folderPosition = position;
        }

        @Override
        public int getCount() {
            return FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(folderPosition)).size();
        }

        @Override
        public Object getItem(int position) {
            return FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(folderPosition)).get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; the click handler works by position only.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridViewItemLayout = convertView;
            // Inflates only when no recycled view is given. The marker is set both ways below
            // because a recycled cell can carry another position's marker.
            if (gridViewItemLayout == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                gridViewItemLayout = inflater.inflate(R.layout.image_activity_grid_item,parent,false);
            }
            ImageView imagePreview= gridViewItemLayout.findViewById(R.id.imagepreview);
            ImageView ivFileType= gridViewItemLayout.findViewById(R.id.ivFileType);
            View ivFileSelected =  gridViewItemLayout.findViewById(R.id.ivFileSelected);
            if (selectedFiles.contains(position)){
                ivFileSelected.setBackgroundResource(R.drawable.selected);
            } else {
                ivFileSelected.setBackgroundResource(android.R.color.transparent);
            }
            String fileType = FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(folderPosition)).get(position).getName();
            // Extension including the dot, lower-cased. The folder scan only admits names ending in
            // one of these extensions, in any case, so a dot is present.
            fileType = fileType.substring(fileType.lastIndexOf("."),fileType.length()).toLowerCase(Locale.ROOT);
            // Videos and images preview their own content through Glide, while mp3 and every other
            // extension show a fixed icon. Example: "IMG_01.JPG" gives ".jpg", so it takes the
            // image branch.
            switch (fileType) {
                case ".mp4":
                case ".3gp":
                case ".mkv":
                case ".flv":
                case ".avi": {
                    Glide.with(context).load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(folderPosition)).get(position)).into(imagePreview);
                    ivFileType.setImageResource(R.drawable.video_file_icon);
                    break;
                }
                case ".jpg":
                case ".png":
                case ".jpeg":
                case ".webp":
                case ".bmp":
                case ".gif": {
                    Glide.with(context).load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(folderPosition)).get(position)).into(imagePreview);
                    ivFileType.setImageResource(R.drawable.image_file_icon);
                    break;
                }
                case ".mp3": {
                    Glide.with(context).load(R.drawable.mp3_icon).into(imagePreview);
                    ivFileType.setImageResource(R.drawable.mp3_icon);
                    break;
                }
                default: {
                    Glide.with(context).load(R.drawable.file_icon).into(imagePreview);
                    ivFileType.setImageResource(R.drawable.file_icon);
                    break;
                }
            }
            return gridViewItemLayout;
        }
    }
}
