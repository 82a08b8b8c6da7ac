/*
 * Splits the words array resource into consecutive first-letter runs, adds each run as a titled
 * section of a SeparatedListAdapter, and starts VideoPlayer with a tapped row's text as the video
 * name. Sections follow array order, so a letter that reappears later gets a second section.
 */
package com.cysatec.videos;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity for showing page of all video files
 *
 */
public class FullList extends ListActivity {
	
	String [] data;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		data = getResources().getStringArray(R.array.words);
		super.onCreate(savedInstanceState);
		Log.d("CysaTec","inside list view");
        SeparatedListAdapter adapter = new SeparatedListAdapter(this);
        // Starting at 'A' means an empty "A" section is added if the first word begins with
        // another letter. For {"Ant","Bat","Bee"}: Ant joins the A run; Bat fails the test, so
        // "A"=[Ant] is added, currChar becomes 'B' and the run restarts with Bat; Bee joins it.
        char currChar = 'A';
        ArrayList<String> currSubList = new ArrayList<String>();
        for (int i=0;i<data.length;i++){
        	if (data[i].toUpperCase().startsWith(""+currChar)){
        		currSubList.add(data[i]);
        	}
        	else {
        		adapter.addSection(""+currChar, new ArrayAdapter<String>(this, R.layout.list_layout,currSubList.toArray(new String[0])));
        		currChar = data[i].charAt(0);
        		currSubList = new ArrayList<String>();
        		currSubList.add(data[i]);
        	}
        }
        // Adds the run still open when the loop ends, here "B"=[Bat,Bee].
        adapter.addSection(""+currChar, new ArrayAdapter<String>(this, R.layout.list_layout,currSubList.toArray(new String[0])));
        setListAdapter(adapter);
        getListView().setCacheColorHint(Color.TRANSPARENT);
		getListView().setBackgroundResource(R.drawable.video_bottom);
		getListView().setFastScrollEnabled(true);
		getListView().setTextFilterEnabled(true);
    }

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		TextView tv = (TextView) v;
		Log.d("CysaTec",tv.getText().toString());
		String videoName = (String) tv.getText();
		Intent intent = new Intent(this,VideoPlayer.class);
		intent.putExtra("com.cysatec.videos.videoname", videoName);
		startActivity(intent);
	}	
}
