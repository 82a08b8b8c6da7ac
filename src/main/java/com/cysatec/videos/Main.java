package com.cysatec.videos;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

/**
 * Main Activity that hosts other Activities as tabs.
 *
 *
 */
public class Main extends TabActivity {
	public static final String TAG = "CysaTec";
	public static final String PACKAGE_NAME = "com.cysatec.videos";
	/**
	 * Preferences file shared with Favourite and VideoPlayer, which keep the comma-separated
	 * favourites under the key List.
	 */
	public static final String PREFS_NAME = "PrefsFile";
    
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);             
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		TabHost tabHost = getTabHost();
		Resources res = getResources(); // Resource object to get Drawables
		//Add the AToZ tab to load the FullList Activity
		tabHost.addTab(tabHost.newTabSpec("fullList")
	                .setIndicator("A to Z",res.getDrawable(R.drawable.atoz))
	                .setContent(new Intent(this, FullList.class)));
		//Add the Categories tab to load the CatList Activity
		tabHost.addTab(tabHost.newTabSpec("catList")
	                .setIndicator("Categories",res.getDrawable(R.drawable.cat))
	                .setContent(new Intent(this, CatList.class)));
		//Add the Fav tab to load the Favourite Activity
		tabHost.addTab(tabHost.newTabSpec("Fav")
                .setIndicator("Favourites",res.getDrawable(R.drawable.fav))
                .setContent(new Intent(this, Favourite.class)));
		TabWidget tw = getTabWidget();
		for (int i=0;i<tw.getChildCount();i++){
			// Assumes each tab indicator is a RelativeLayout whose second child is the title
			// TextView. With any other indicator layout these casts fail.
			RelativeLayout relLayout = (RelativeLayout)tw.getChildAt(i);
            TextView tvTabsText = (TextView) relLayout.getChildAt(1);
            tvTabsText.setTextSize(12);
		}
	}
	
	/**
	 * Static method for Playing individual video
	 * @param context
	 * @param fileName
	 */
	public static void videoPlayer(Context context, String fileName) {
		try {
			Uri.parse("android.resource://"+PACKAGE_NAME+"/raw/"+fileName);
			Intent i = new Intent(context, VideoPlayer.class);
			// fileName is the display title, and VideoPlayer derives the raw resource name from
			// it. If the activity cannot be started, the failure is only logged.
			i.putExtra(VideoPlayer.VIDEO_NAME_KEY, fileName);
			context.startActivity(i);
		}
		catch(Exception e){
			//If the player cannot be started then log error
			Log.e(TAG,"Unable to play file "+e.getMessage());
		}
	}
}
