/*
 * Builds three sections, "A" with two titles, "B" with none and "C" with one, then checks each of
 * the six positions against the header or row it should map to. It also checks the adapter's view
 * types and the views it returns. The empty section shows that a header still takes a row when its
 * section has no items.
 */
package com.cysatec.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules of the sectioned list: rows, headers, items and view types, with an empty section.
 */
@RunWith(RobolectricTestRunner.class)
public class SeparatedListAdapterTest {
	@Test
	public void headersComeBeforeTheirSectionsRows() {
		android.content.Context context = RuntimeEnvironment.getApplication();
		SeparatedListAdapter adapter = new SeparatedListAdapter(context);
		adapter.addSection("A", new ArrayAdapter<String>(context, R.layout.list_layout, new String[] { "Ant", "Ape" }));
		adapter.addSection("B", new ArrayAdapter<String>(context, R.layout.list_layout, new String[0]));
		adapter.addSection("C", new ArrayAdapter<String>(context, R.layout.list_layout, new String[] { "Cat" }));

		// Each section adds its rows plus one header row: (2+1) + (0+1) + (1+1) = 6.
		assertEquals(6, adapter.getCount());
		String[] items = { "A", "Ant", "Ape", "B", "C", "Cat" };
		boolean[] rows = { false, true, true, false, false, true };
		// Row types start at 1, after the header type 0, and are offset by the type counts of the
		// earlier sections. For "Cat" that is 1 + 1 ("A") + 1 ("B") + 0 = 3, so the empty section
		// still takes up a type.
		int[] types = { 0, 1, 1, 0, 0, 3 };
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i], adapter.getItem(i));
			assertEquals(rows[i], adapter.isEnabled(i));
			assertEquals(types[i], adapter.getItemViewType(i));
		}
		assertFalse(adapter.areAllItemsEnabled());
		// One header type plus one type for each of the three ArrayAdapters.
		assertEquals(4, adapter.getViewTypeCount());
		ListView list = new ListView(context);
		// locate(4) subtracts 3 for "A" and then 1 for the empty "B", which lands on 0 in "C", so
		// this returns C's header row.
		TextView header = (TextView) adapter.getView(4, null, list);
		assertEquals(R.id.list_header_title, header.getId());
		assertEquals("C", header.getText());
		assertEquals("Cat", ((TextView) adapter.getView(5, null, list)).getText());
		// Position 1 is "Ant", so it comes from the section's adapter and not from the list_header
		// layout.
		assertTrue(adapter.getView(1, null, list).getId() != R.id.list_header_title);
	}
}
