/*
 * List adapter that shows each account name as one text row, using the platform's
 * simple_list_item_1 layout. It reads the list it was given on every call, so changes to that list
 * show once notifyDataSetChanged is called.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per account name, in the order given.
 */
public class AccountAdapter extends BaseAdapter {

    private final ArrayList<String> accountNames;
    private final Context context;

    public AccountAdapter(ArrayList<String> accountNames, Context context) {
        this.accountNames = accountNames;
        this.context = context;
    }

    @Override
    public int getCount() {
        return accountNames.size();
    }

    @Override
    public Object getItem(int position) {
        return accountNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids hold only while the order of the list stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so a view is inflated only when the list has none to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(accountNames.get(position));
        return convertView;
    }
}
