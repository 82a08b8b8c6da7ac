package com.cysatec.videos;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.admob.android.ads.AdManager;

import java.util.StringTokenizer;

/**
 * Activity for showing the playback of videos
 *
 */
public class VideoPlayer extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
	/**
	 * Must stay equal to the literal extra key used by CatList, FullList and Favourite.
	 */
	public static final String VIDEO_NAME_KEY = "com.cysatec.videos.videoname";
	VideoView video;
	String videoName = null;
	String videoDisp = null;
	Button replay;
	Button add_to_fav;
	Button back;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);             
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Bundle extras = getIntent().getExtras();
		setContentView(R.layout.video);
	    
		AdManager.setAllowUseOfLocation(true);
		AdManager.setTestDevices(new String[] { "emulator" });
		
		//Get the name of the video to play
		videoName = extras.getString(VIDEO_NAME_KEY);
		videoDisp=videoName; 
		//Display the title of the video in the top of the screen
		TextView vtitle = (TextView) findViewById(R.id.video_title);		
		vtitle.setText(videoDisp);		
		// Title to resource name: lower-case first so "New" is matched as well. Spaces and right
		// single quotes become underscores, and every "new", even inside a word, gets an
		// underscore after it. "Dr Santa" becomes dr_santa.
		videoName = videoName.toLowerCase();
		videoName = videoName.replaceAll(" ", "_");
		videoName = videoName.replaceAll("\u2019", "_");
		videoName = videoName.replaceAll("new", "new_");
		try {
			video = (VideoView) findViewById(R.id.myvideo);
			//Set event listener on video completion
			video.setOnCompletionListener(this);
			// getIdentifier returns 0 when no raw resource has that name, so the URI then ends in
			// /0.
			int identifier = getResources().getIdentifier(Main.PACKAGE_NAME+":raw/"+videoName, null, null);
			Uri uri = Uri.parse("android.resource://"+Main.PACKAGE_NAME+"/"+identifier);
			Log.d("CysaTec","PATH----->"+uri);
			//Set URI for videos as raw resource
			video.setVideoURI(uri);
			//Start video
			video.start();
		} catch (Exception ex) {
			Log.d("CysaTec",ex.toString());
		}
		
		replay = (Button) findViewById(R.id.replay);
		//Set event listener for replay of video
		replay.setOnClickListener(this);
		
		add_to_fav = (Button) findViewById(R.id.add_to_fav);
		//Set event listener for Adding to Favorites
		add_to_fav.setOnClickListener(this);
		
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);
 		
		//Check whether the video already exists in Favorite list 
		//and if not provide option to Add to Favorites else Remove from Favorites
		SharedPreferences favList = getSharedPreferences(Main.PREFS_NAME, MODE_PRIVATE);
		String list = favList.getString("List", "");
		// The button label holds the favourite state, and onClick reads it back.
		if((","+list+",").indexOf(","+videoDisp+",")==-1) add_to_fav.setText("Add to Favorites");
		else add_to_fav.setText("Remove from Favorites");
	}

	/**
	 * Handling events on button of Add to Favorites, Remove from Favorites, Replay
	 */
	@Override
	public void onClick(View v) {		
		if(v.getId()==R.id.replay){
			Log.d("CysaTec","replay");
			//Handle Pause and Resume of videos
			if(replay.getText().equals("Stop Playback")){
				video.pause();
				replay.setText("Start Playback");
			}
			else if(replay.getText().equals("Start Playback") || replay.getText().equals("Play Again")){
				video.start();
				replay.setText("Stop Playback");
			}
		}
		else if(v.getId()==R.id.add_to_fav){
			//Get list from preferences and add new item to the end of the list and update the favorite list.
			SharedPreferences favList = getSharedPreferences(Main.PREFS_NAME, MODE_PRIVATE);
			String list = favList.getString("List", "");
			SharedPreferences.Editor editor = favList.edit();
			if(!add_to_fav.getText().equals("Add to Favorites")){
				// Removal rewrites the list with a comma after every kept entry, so "A,B,C" minus
				// B becomes "A,C,".
				StringTokenizer st = new StringTokenizer(list,",");
				list = "";
				while(st.hasMoreTokens()){
					String token = st.nextToken();
					if(!token.equals(videoDisp)) list+=token+",";
				}
				editor.putString("List",list);
				editor.commit();
				add_to_fav.setText("Add to Favorites");
				return;
			}
			// Only a non-empty list gets a separating comma. After a removal this can give
			// "A,C,,D", and the tokenizers skip the empty entry.
			if(list.equals("")){
				list+=videoDisp;
				editor.putString("List",list);
			}
			else{
				list+=","+videoDisp;
				editor.putString("List",list);
			}
			editor.commit();
			add_to_fav.setText("Remove from Favorites");
		}
		else if(v.getId()==R.id.back){
			finish();
		}
	}

	@Override
	//On completion of video changing the text of play button to "Play again"
	public void onCompletion(MediaPlayer mp) {
		replay.setText("Play Again");
	}	
}
