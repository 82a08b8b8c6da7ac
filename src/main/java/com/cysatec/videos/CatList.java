/*
 * Shows an expandable list whose groups are category names from one string array resource and
 * whose children are the entries of a matching per-category array, then opens VideoPlayer for a
 * tapped child. Each group and child row is a one-entry map under the NAME key, which
 * SimpleExpandableListAdapter binds to the text view of its row layout. Categories and child
 * arrays are paired only by position, so the order of the categories resource must match the order
 * of the arrays in subList.
 */
package com.cysatec.videos;

import android.app.ExpandableListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for showing the list of videos with respect to categories
 *
 */
public class CatList extends ExpandableListActivity {
	private ExpandableListAdapter mAdapter;
	String [] categories = null;
	String [][] SubList;
	/**
	 * The one map key shared by group and child rows; the adapter's from-arrays below use it to
	 * fill catText and catSubText.
	 */
	private static final String NAME = "GROUP_NAME";
	private static final String IS_EVEN = "IS_EVEN";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		Log.d("CysaTec","inside CatList view");
		//Get the categories and subcategories
		categories = getResources().getStringArray(R.array.categories);
		String [] animals = getResources().getStringArray(R.array.Animals);
		String [] Action_Words = getResources().getStringArray(R.array.Action_Words);
		String [] Colors = getResources().getStringArray(R.array.Colors);
		String [] Daily_Routines = getResources().getStringArray(R.array.Daily_Routines);
		String [] Description = getResources().getStringArray(R.array.Description);
		String [] FeelingsEmotions = getResources().getStringArray(R.array.Feelings_Emotions);
		String [] Food = getResources().getStringArray(R.array.Food);
		String [] MannersBehaviours = getResources().getStringArray(R.array.Manners_Behaviors);
		String [] Objects = getResources().getStringArray(R.array.Objects);
		String [] People = getResources().getStringArray(R.array.People);
		String [] Play_Toys = getResources().getStringArray(R.array.Play_Toys);
		// Position i here must hold the child array of categories[i]; if categories has more than
		// these 11 entries, subList[i] in the loop below throws ArrayIndexOutOfBoundsException.
		String[][] subList = new String[][] { animals, Action_Words, Colors, Daily_Routines, Description, FeelingsEmotions, Food, MannersBehaviours, Objects, People, Play_Toys };
		SubList = subList;
		List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
		Log.d("CysaTec","Sublist 0:->"+subList[0].length);
		for (int i = 0; i < categories.length; i++) {
			Map<String, String> curGroupMap = new HashMap<String, String>();
			groupData.add(curGroupMap);
			curGroupMap.put(NAME, categories[i]);
			List<Map<String, String>> children = new ArrayList<Map<String, String>>();
			for (int j = 0; j < subList[i].length; j++) {
				Map<String, String> curChildMap = new HashMap<String, String>();
				children.add(curChildMap);
				curChildMap.put(NAME, subList[i][j]);
			}
			// childData gets exactly one list per group, so its indices stay aligned with
			// groupData as the adapter expects.
			childData.add(children);
		}
		// Set up our adapter
		mAdapter = new SimpleExpandableListAdapter(this, groupData,
				R.layout.cat_layout,
				new String[] { NAME },
				new int[] { R.id.catText},
				childData,
				R.layout.cat_sublayout,
				new String[] { NAME },
				new int[] { R.id.catSubText });
		setListAdapter(mAdapter);
		// A transparent cache color hint keeps the video_bottom background visible while the list
		// scrolls.
		getExpandableListView().setCacheColorHint(Color.TRANSPARENT);
		getExpandableListView().setBackgroundResource(R.drawable.video_bottom);		
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {
		Log.d("CysaTec","Position of child:"+groupPosition+","+childPosition);
		// The cast requires the child row view itself to be the TextView, and its text is passed
		// on directly as the video name.
		TextView tv = (TextView) v;
		String videoName = (String) tv.getText();
		Log.d("CysaTec","CAT VIDEO: "+videoName);
		Intent intent = new Intent(this,VideoPlayer.class);
		intent.putExtra("com.cysatec.videos.videoname", videoName);
		startActivity(intent);
		// Returning true reports the click as handled.
		return true;
    }
}
