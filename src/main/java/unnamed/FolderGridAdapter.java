/*
 * Fills a grid in which each cell is one folder from the static FolderRegistry: a label plus
 * previews of that folder's first four files. A position is turned into a key through folderNames,
 * and that key is looked up in folderFiles, so both structures must agree and be filled before the
 * grid is shown. Each of the four slots chooses its preview from the file's extension. Images and
 * videos load the File itself through Glide, .mp3 files show a fixed icon, and any other file
 * shows a generic icon. A slot with no file shows the no_image drawable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Locale;

import pelnefen.recoveydeletedfiles.R;

public class FolderGridAdapter extends BaseAdapter
{
    /**
     * The view fields hold the cell that is being bound. Each getView call reassigns them, so they
     * refer to the current cell only during that call.
     */
    private Context context;
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private ImageView fourthImage;
    private TextView folderName;

    public FolderGridAdapter(Context context)
    {
        this.context = context;
    }
    @Override
    public int getCount() {
        // The count comes from the map's size, but positions are resolved through folderNames. If
        // folderNames has fewer entries than the map has keys, the higher positions throw
        // IndexOutOfBoundsException.
        return FolderRegistry.folderFiles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns that folder's file list, or null if the name at this position is not a key of
        // folderFiles.
        return FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridViewItemLayout = convertView;

        // A cell is inflated only when no recycled view is given. No holder is kept, so the five
        // child views are found again on every call.
        if(gridViewItemLayout == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            gridViewItemLayout = inflater.inflate(R.layout.gridviewlayout, parent, false);
        }
        folderName=gridViewItemLayout.findViewById(R.id.tvFolderName);
        firstImage=gridViewItemLayout.findViewById(R.id.grid_item_image1);
        secondImage=gridViewItemLayout.findViewById(R.id.grid_item_image2);
        thirdImage=gridViewItemLayout.findViewById(R.id.grid_item_image3);
        fourthImage=gridViewItemLayout.findViewById(R.id.grid_item_image4);

        // The label shows the grid position, not the folder's name, so the third cell reads
        // "Folder 2".
        folderName.setText("Folder "+position);

        // The file count decides how many slots get a file-based preview. With 2 files, slots one
        // and two use the files at index 0 and 1, and slots three and four show no_image.
        int folderArraySize=FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).size();

        //For First Image.
        if(folderArraySize>=1)
        {

            String fileName = FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(0).getName();
            // lastIndexOf takes the last dot, so "clip.backup.mp4" gives ".mp4". A name with no
            // dot gives an empty string, and a name that ends in a dot gives "."; both reach the
            // default icon.
            int dot = fileName.lastIndexOf(".");
            String ext = dot >= 0 ? fileName.substring(dot, fileName.length()).toLowerCase(Locale.ROOT) : "";
            // The extension is lower-cased, so ".JPG" matches as ".jpg".
            switch (ext) {
                case ".png":
                case ".jpg":
                case ".jpeg":
                case ".gif":
                case ".webp":
                case ".bmp":
                    // The File object is passed to Glide, so the preview is decoded from the file
                    // on disk.
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(0))
                            .into(firstImage);
                    break;
                case ".mp4":
                case ".avi":
                case ".mkv":
                case ".flv":
                case ".3gp":
                    // Video files go through the same File load as images. Only the list of
                    // extensions differs.
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(0))
                            .into(firstImage);
                    break;
                case ".mp3":
                    // An .mp3 file is not read at all; the slot gets the bundled mp3 icon.
                    Glide.with(context)
                            .load(R.drawable.mp3_icon)
                            .into(firstImage);
                    break;
                default:
                    // Any extension not listed above, including an empty one, gets the generic
                    // file icon.
                    Glide.with(context)
                            .load(R.drawable.file_icon)
                            .into(firstImage);
                    break;
            }

        }
        else
        {
            // A folder with no files shows no_image in this slot.
            Glide.with(context)
                    .load(R.drawable.no_image)
                    .into(firstImage);
        }

        //For Second Image.
        if(folderArraySize>=2)
        {
            // The second slot applies the same extension rules to the file at index 1. It runs
            // only when the folder has at least two files.
            String fileName = FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(1).getName();
            int dot = fileName.lastIndexOf(".");
            String ext = dot >= 0 ? fileName.substring(dot, fileName.length()).toLowerCase(Locale.ROOT) : "";
            switch (ext) {
                case ".png":
                case ".jpg":
                case ".jpeg":
                case ".gif":
                case ".webp":
                case ".bmp":
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(1))
                            .into(secondImage);
                    break;
                case ".mp4":
                case ".avi":
                case ".mkv":
                case ".flv":
                case ".3gp":
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(1))
                            .into(secondImage);
                    break;
                case ".mp3":
                    Glide.with(context)
                            .load(R.drawable.mp3_icon)
                            .into(secondImage);
                    break;
                default:
                    Glide.with(context)
                            .load(R.drawable.file_icon)
                            .into(secondImage);
                    break;
            }
        }
        else
        {
            Glide.with(context)
                    .load(R.drawable.no_image)
                    .into(secondImage);
        }

        //For Third Image.
        if(folderArraySize>=3)
        {
            // The third slot uses the file at index 2 with the same mapping.
            String fileName = FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(2).getName();
            int dot = fileName.lastIndexOf(".");
            String ext = dot >= 0 ? fileName.substring(dot, fileName.length()).toLowerCase(Locale.ROOT) : "";
            switch (ext) {
                case ".png":
                case ".jpg":
                case ".jpeg":
                case ".gif":
                case ".webp":
                case ".bmp":
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(2))
                            .into(thirdImage);
                    break;
                case ".mp4":
                case ".avi":
                case ".mkv":
                case ".flv":
                case ".3gp":
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(2))
                            .into(thirdImage);
                    break;
                case ".mp3":
                    Glide.with(context)
                            .load(R.drawable.mp3_icon)
                            .into(thirdImage);
                    break;
                default:
                    Glide.with(context)
                            .load(R.drawable.file_icon)
                            .into(thirdImage);
                    break;
            }
        }
        else
        {
            Glide.with(context)
                    .load(R.drawable.no_image)
                    .into(thirdImage);
        }

        //For Fourth Image.
        if(folderArraySize>=4)
        {

            // The fourth slot uses the file at index 3. Any files after the fourth are never
            // previewed.
            String fileName = FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(3).getName();
            int dot = fileName.lastIndexOf(".");
            String ext = dot >= 0 ? fileName.substring(dot, fileName.length()).toLowerCase(Locale.ROOT) : "";
            switch (ext) {
                case ".png":
                case ".jpg":
                case ".jpeg":
                case ".gif":
                case ".webp":
                case ".bmp":
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(3))
                            .into(fourthImage);
                    break;
                case ".mp4":
                case ".avi":
                case ".mkv":
                case ".flv":
                case ".3gp":
                    Glide.with(context)
                            .load(FolderRegistry.folderFiles.get(FolderRegistry.folderNames.get(position)).get(3))
                            .into(fourthImage);
                    break;
                case ".mp3":
                    Glide.with(context)
                            .load(R.drawable.mp3_icon)
                            .into(fourthImage);
                    break;
                default:
                    Glide.with(context)
                            .load(R.drawable.file_icon)
                            .into(fourthImage);
                    break;
            }

        }
        else
        {
            Glide.with(context)
                    .load(R.drawable.no_image)
                    .into(fourthImage);
        }
        // The cell is returned right away, and Glide fills the four image views asynchronously as
        // each load completes.
        return gridViewItemLayout;

    }

}
