package com.cysatec.videos;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.StringTokenizer;

/**
 * Activity for showing all the favourite lists
 *
 */
public class Favourite extends ListActivity {
	String[] favs = null;
	ArrayAdapter<String> adapter;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListView().setCacheColorHint(Color.TRANSPARENT);
		getListView().setBackgroundResource(R.drawable.video_bottom);
		getListView().setFastScrollEnabled(true);
		getListView().setTextFilterEnabled(true);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.d("CysaTec","resumed");
		// The list is rebuilt on every resume, so favourites added or removed in VideoPlayer show
		// up when this tab is shown again.
		makeArray();
		//Set the adapter for list and cache for caching the view of the page.
		adapter = new ArrayAdapter<String>(this,R.layout.list_layout, favs);
		setListAdapter(adapter);
	}
	
	/**
	 * Method to get the list of favourites
	 */
	void makeArray(){
		SharedPreferences favList = getSharedPreferences(Main.PREFS_NAME, MODE_PRIVATE);
		String list = favList.getString("List", "");
		Log.d("CysaTec","PREVIOUS FAVS:->"+list);
		// The tokenizer drops empty tokens, so the trailing and doubled commas that VideoPlayer
		// can leave do no harm: "A,C,,D" gives A, C, D.
		StringTokenizer st = new StringTokenizer(list,",",false);
		//Get the number of tokens and assign to the array
		if(st.countTokens()!=0){
			favs = new String[st.countTokens()];
			int i=0;
			while(st.hasMoreTokens()){
				favs[i] = st.nextToken();
				i++;
			}
		}//If no token selected then display text message "No Favorites"
		else{
			// An empty list shows one placeholder row. onListItemClick recognises it by its text,
			// so a favourite with exactly that name never plays.
			favs = new String[1];
			favs[0] = "No Favorites";
			Log.d("CysaTec","No Favorite");
		}
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Log.d("CysaTec", "Position is: " + position);
		String videoName = adapter.getItem(position);
		//If favorite is selected then play the video otherwise do nothing
		if(!videoName.equals("No Favorites")){
			Intent intent = new Intent(this,VideoPlayer.class);
			intent.putExtra("com.cysatec.videos.videoname", videoName);
			startActivity(intent);
		}
	}
}
