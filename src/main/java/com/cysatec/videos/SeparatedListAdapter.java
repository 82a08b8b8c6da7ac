package com.cysatec.videos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows several adapters one after another, each under a header row.
 *
 */
public class SeparatedListAdapter extends BaseAdapter {
	/** View type of the header rows; the sections' own types follow it. */
	public static final int TYPE_SECTION_HEADER = 0;
	/** One header row a section, shown with the list_header layout. */
	final ArrayAdapter<String> headers;
	final List<Adapter> sections = new ArrayList<Adapter>();

	public SeparatedListAdapter(Context context) {
		headers = new ArrayAdapter<String>(context, R.layout.list_header, R.id.list_header_title);
	}

	/**
	 * Adds a section under the given header, after the sections added before it.
	 * @param section header text
	 * @param adapter rows of the section
	 */
	public void addSection(String section, Adapter adapter) {
		headers.add(section);
		sections.add(adapter);
	}

	@Override
	public int getCount() {
		int total = 0;
		for (Adapter adapter : sections) total += adapter.getCount() + 1;
		return total;
	}

	/**
	 * Finds the section that holds a position.
	 * @return the section's index and the row within it, -1 for its header
	 */
	int[] locate(int position) {
		for (int s = 0; s < sections.size(); s++) {
			int count = sections.get(s).getCount();
			if (position <= count) return new int[] { s, position - 1 };
			position -= count + 1;
		}
		throw new IndexOutOfBoundsException("No row " + position);
	}

	@Override
	public Object getItem(int position) {
		int[] at = locate(position);
		return at[1] < 0 ? headers.getItem(at[0]) : sections.get(at[0]).getItem(at[1]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		int total = 1;
		for (Adapter adapter : sections) total += adapter.getViewTypeCount();
		return total;
	}

	@Override
	public int getItemViewType(int position) {
		int[] at = locate(position);
		if (at[1] < 0) return TYPE_SECTION_HEADER;
		int type = 1;
		for (int s = 0; s < at[0]; s++) type += sections.get(s).getViewTypeCount();
		return type + sections.get(at[0]).getItemViewType(at[1]);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return locate(position)[1] >= 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int[] at = locate(position);
		if (at[1] < 0) return headers.getView(at[0], convertView, parent);
		return sections.get(at[0]).getView(at[1], convertView, parent);
	}
}
