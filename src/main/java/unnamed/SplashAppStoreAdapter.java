/*
 * Shows a list of apps using the list_appstore_splace layout, one row per entry in links, with the
 * name and a Glide-loaded icon taken from the same index of names and icons. Rows are recycled
 * through a ViewHolder stored as the view's tag.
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

public class SplashAppStoreAdapter extends BaseAdapter {

	ArrayList<String> links = new ArrayList<String>();
	ArrayList<String> names = new ArrayList<String>();
	ArrayList<String> icons = new ArrayList<String>();
	private Activity activity;
	SparseBooleanArray selectedItems;
	int screenWidth;

	public SplashAppStoreAdapter(Activity activity, ArrayList<String> links, ArrayList<String> icons,
                                 ArrayList<String> names) {
		this.activity = activity;
		this.links = links;
		this.names = names;
		this.icons = icons;
		selectedItems = new SparseBooleanArray(links.size());
	}

	@Override
	public int getCount() {
		// names and icons are read at the same positions, so a list shorter than links throws
		// IndexOutOfBoundsException in getView.
		return links.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * This holder is an inner, non-static class, so each instance keeps a reference to its
	 * adapter.
	 */
	public class ViewHolder {

		TextView title;
		ImageView logo;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;

		ViewHolder viewHolder;
		// A new row is inflated only when none is recycled. Its views are looked up once and
		// cached in the tag for reuse.
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.list_appstore_splace, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.logo = row.findViewById(R.id.imglogo);
			viewHolder.title = row.findViewById(R.id.txtname);
			row.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) row.getTag();
		}

		viewHolder.title.setText(names.get(position));

		// The icon loads asynchronously, cropped to fill, with the launcher drawable shown until
		// it arrives and a cross-fade when it does.
		Glide
                .with(activity)
                .load(icons.get(position))
                .centerCrop()
                .placeholder(R.drawable.launcher)
				.crossFade()
				.into(viewHolder.logo);

		System.gc();
		return row;

	}

}
