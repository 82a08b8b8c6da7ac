/*
 * Drives the app through Robolectric the way a user would: Main is started from the launcher
 * intent, tabs are switched on its TabHost, and list rows are tapped with touch events. Each tap
 * returns the intent it started, which is checked for VideoPlayer and a title extra, or is null
 * when nothing should start. VideoPlayer is also built directly with a title, to check its video
 * URI, its playback button, and the favourites that it writes into the shared preferences that the
 * Favourites tab reads.
 */
package com.cysatec.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What the app does, each through its own screens as the launcher and the tabs start them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
	/**
	 * The intent extra that carries a video's title to VideoPlayer.
	 */
	static final String KEY = "com.cysatec.videos.videoname";

	/** Starts Main from the launcher's intent for the package. */
	static Main launch() {
		// Resolving the launcher intent through the package manager also checks that the manifest
		// makes Main the launcher activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(Main.PACKAGE_NAME);
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	/** Shows a tab of Main and returns its activity. */
	static Activity tab(Main main, int index) {
		main.getTabHost().setCurrentTab(index);
		// Runs the work that the tab change queued on the main looper, so the tab's activity has
		// been started before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return main.getLocalActivityManager().getCurrentActivity();
	}

	/** Taps a row of a list with a finger, and returns the activity that the tap started. */
	static Intent tap(Activity activity, AbsListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt only counts visible children, so the adapter position is made relative to the
		// first visible one.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A down and an up 50 ms apart at the row's centre count as a tap, not a long press.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The list posts its click after the up event; advancing the clock by one second lets that
		// click run.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		// Null when the tap started nothing, as happens for header rows and placeholder rows.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertPlays(String title, Intent intent) {
		assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, intent.getStringExtra(KEY));
	}

	/** Opens the player as a tapped title does. */
	static VideoPlayer play(String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class).putExtra(KEY, title);
		return Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Main.PREFS_NAME, Context.MODE_PRIVATE);
	}

	static String shownUri(VideoPlayer player) {
		// The shadow records the URI that VideoPlayer gave the VideoView.
		return shadowOf((VideoView) player.findViewById(R.id.myvideo)).getVideoURIString();
	}

	@Test
	public void startsAsTheLauncherWould() {
		Main main = launch();
		assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		TabWidget tabs = main.getTabWidget();
		List<String> labels = new ArrayList<String>();
		// 12sp in pixels for this display; each tab label's text size must match within 0.01.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				main.getResources().getDisplayMetrics());
		for (int i = 0; i < tabs.getChildCount(); i++) {
			// Each tab indicator is a RelativeLayout whose second child is the label.
			TextView label = (TextView) ((RelativeLayout) tabs.getChildAt(i)).getChildAt(1);
			labels.add(label.getText().toString());
			assertEquals(size, label.getTextSize(), 0.01f);
		}
		assertEquals(Arrays.asList("A to Z", "Categories", "Favourites"), labels);
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof FullList);
	}

	@Test
	public void aToZListsTitlesUnderTheirLettersAndPlaysATappedOne() {
		FullList list = (FullList) tab(launch(), 0);
		ListAdapter adapter = list.getListView().getAdapter();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			String item = (String) adapter.getItem(i);
			// Headers are not enabled, so they show as " X:" and each title shows as its first
			// letter. " P:PPP", for example, means the P header has three titles under it.
			shown.append(adapter.isEnabled(i) ? item.charAt(0) : " " + item + ":");
		}
		assertEquals(" A:A B:BBBB C:C D:D E:E I:I J:J N:N P:PPP S:SSSSSSSS T:T W:WWW", shown.toString());
		assertEquals("A", ((TextView) adapter.getView(0, null, list.getListView())
				.findViewById(R.id.list_header_title)).getText());
		// Row 0 is the "A" header, so tapping it starts nothing.
		assertNull(tap(list, list.getListView(), 0));
		Intent tapped = tap(list, list.getListView(), 1);
		assertPlays("Asli Raavan", tapped);
		VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, tapped).setup().get();
		// The URI is the package's android.resource path followed by the raw resource id of the
		// title's video.
		assertEquals("android.resource://com.cysatec.videos/" + R.raw.asli_raavan, shownUri(player));
	}

	@Test
	public void categoriesTabGroupsTitlesAndPlaysATappedOne() {
		CatList cats = (CatList) tab(launch(), 1);
		ExpandableListView list = cats.getExpandableListView();
		ExpandableListAdapter adapter = cats.getExpandableListAdapter();
		assertEquals(11, adapter.getGroupCount());
		// Group 10 is the last of the 11 groups.
		assertEquals("Play & Toys", ((TextView) adapter.getGroupView(10, false, null, list)).getText());
		String[] play = cats.getResources().getStringArray(R.array.Play_Toys);
		assertEquals(play.length, adapter.getChildrenCount(10));
		assertEquals(play[0], ((TextView) adapter.getChildView(10, 0, false, null, list)).getText());
		String[] animals = cats.getResources().getStringArray(R.array.Animals);
		// Tapping group 0 expands it, which moves its first child to position 1 for the next tap.
		assertNull(tap(cats, list, 0));
		assertTrue(list.isGroupExpanded(0));
		assertPlays(animals[0], tap(cats, list, 1));
	}

	@Test
	public void playsTheTitlesVideoAndTogglesPlayback() {
		VideoPlayer player = play("Dr Santa");
		assertEquals("Dr Santa", ((TextView) player.findViewById(R.id.video_title)).getText());
		assertEquals("android.resource://com.cysatec.videos/" + R.raw.dr_santa, shownUri(player));
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.myvideo));
		// The video has already started once setup is done.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		Button replay = player.findViewById(R.id.replay);
		replay.performClick();
		assertEquals("Start Playback", replay.getText());
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		replay.performClick();
		assertEquals("Stop Playback", replay.getText());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// Completing the video turns the button into "Play Again".
		video.getOnCompletionListener().onCompletion(null);
		assertEquals("Play Again", replay.getText());
		replay.performClick();
		assertEquals("Stop Playback", replay.getText());
		// Started once more: the state before that start was already START.
		assertEquals(ShadowVideoView.START, video.getPrevVideoState());
		player.findViewById(R.id.back).performClick();
		assertTrue(player.isFinishing());
		// A title with no matching video ends in resource id 0.
		assertTrue(shownUri(play("No Such Video")).endsWith("/0"));
	}

	@Test
	public void favouriteButtonAddsAndRemovesTheTitle() {
		Button dr = play("Dr Santa").findViewById(R.id.add_to_fav);
		assertEquals("Add to Favorites", dr.getText());
		// Favourites are saved as one comma-joined string under "List".
		dr.performClick();
		assertEquals("Dr Santa", prefs().getString("List", null));
		assertEquals("Remove from Favorites", dr.getText());
		((Button) play("Earthquake").findViewById(R.id.add_to_fav)).performClick();
		assertEquals("Dr Santa,Earthquake", prefs().getString("List", null));
		Button again = play("Dr Santa").findViewById(R.id.add_to_fav);
		assertEquals("Remove from Favorites", again.getText());
		again.performClick();
		// Removing "Dr Santa" leaves a trailing comma behind "Earthquake".
		assertEquals("Earthquake,", prefs().getString("List", null));
		assertEquals("Add to Favorites", again.getText());
	}

	@Test
	public void favouritesTabListsTheSavedTitlesOnEachResume() throws InterruptedException {
		Main main = launch();
		Favourite favourites = (Favourite) tab(main, 2);
		ListAdapter adapter = favourites.getListView().getAdapter();
		// With nothing saved, the list shows one "No Favorites" row, and tapping it starts
		// nothing.
		assertEquals(1, adapter.getCount());
		assertEquals("No Favorites", adapter.getItem(0));
		assertNull(tap(favourites, favourites.getListView(), 0));
		// The empty entry between the two commas does not become a row, so the list has two items.
		// Leaving the tab and coming back re-reads the saved list.
		prefs().edit().putString("List", "Dr Santa,,Earthquake").commit();
		tab(main, 0);
		favourites = (Favourite) tab(main, 2);
		adapter = favourites.getListView().getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("Dr Santa", adapter.getItem(0));
		assertPlays("Earthquake", tap(favourites, favourites.getListView(), 1));
		// Only "Earthquake" contains an "E", so one row should remain.
		favourites.getListView().setFilterText("E");
		// The filter runs on its own thread and posts its result to the main looper.
		for (int i = 0; i < 500 && adapter.getCount() != 1; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, adapter.getCount());
		assertPlays("Earthquake", tap(favourites, favourites.getListView(), 0));
	}

	@Test
	public void videoPlayerCallStartsThePlayer() {
		Main main = launch();
		// Main.videoPlayer starts VideoPlayer from the given activity with the title as its extra.
		Main.videoPlayer(main, "Dr Santa");
		assertPlays("Dr Santa", shadowOf((Activity) main).getNextStartedActivity());
	}
}
