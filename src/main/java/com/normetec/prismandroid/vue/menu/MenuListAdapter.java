package com.normetec.prismandroid.vue.menu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normetec.prismandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists menu entries, one row each with its icon before its title. Subclasses fill items, in the
 * order the rows appear; the item id of a row is its entry's id.
 */
public class MenuListAdapter extends BaseAdapter {

	protected List<MenuItem> items = new ArrayList<MenuItem>();

	private Activity activity;

	public MenuListAdapter(Activity activity) {
		super();
		this.activity = activity;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return items.get(position).getId();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView ligne = (TextView) convertView;
		if (ligne == null) {
			ligne = (TextView) activity.getLayoutInflater().inflate(R.layout.menu_item, parent, false);
		}
		MenuItem item = items.get(position);
		ligne.setText(item.getTitre(activity));
		ligne.setCompoundDrawablesWithIntrinsicBounds(item.getIcone(), 0, 0, 0);
		return ligne;
	}
}
