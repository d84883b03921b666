/*
 * Shows a list of apps from three parallel string lists, one row per entry, with the name as text
 * and the icon loaded by Glide from a string source. The row count comes from links, while getView
 * reads names and icons at the same index, so all three lists must be at least as long as links.
 * Rows are recycled through a ViewHolder stored as the view's tag.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pelnefen.recoveydeletedfiles.R;

public class AppStoreAdapter extends BaseAdapter {

	ArrayList<String> links = new ArrayList<String>();
	ArrayList<String> names = new ArrayList<String>();
	ArrayList<String> icons = new ArrayList<String>();
	private Activity activity;
	private static LayoutInflater inflater = null;
	SparseBooleanArray selectedItems;
	int screenWidth;

	public AppStoreAdapter(Activity activity, ArrayList<String> links,ArrayList<String> icons, ArrayList<String> names) {
		this.activity = activity;
		this.links = links;
		this.names = names;
		this.icons = icons;
		inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		selectedItems = new SparseBooleanArray(links.size());
	}

	@Override
	public int getCount() {
		// If names or icons is shorter than links, getView throws IndexOutOfBoundsException for
		// the extra positions.
		return links.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the link or name at that index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;

		final ViewHolder viewHolder;
		// A row is inflated only when the ListView offers no recycled view. Its two child views
		// are looked up once and cached in the tag, so a recycled row skips findViewById.
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.list_appstore, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.logo = row.findViewById(R.id.imglogo);
			viewHolder.title = row.findViewById(R.id.txtname);
			row.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) row.getTag();
		}
		viewHolder.title.setText(names.get(position));

		// Glide loads the icon string asynchronously into the cached logo and crops it to fill.
		// The launcher drawable shows until the load finishes, then the image cross-fades in.
		Glide.with(activity)
				.load(icons.get(position))
				.centerCrop()
				.placeholder(R.drawable.launcher)
				.crossFade()
				.into(viewHolder.logo);

		System.gc();
		return row;

	}

	static  class ViewHolder {
		TextView title;
		ImageView logo;
	}
}
