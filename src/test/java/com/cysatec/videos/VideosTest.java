package com.cysatec.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's jobs, each through its own screens as the launcher and the tabs start them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
	static final String KEY = "com.cysatec.videos.videoname";

	/** Starts Main from the launcher's intent for the package. */
	static Main launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(Main.PACKAGE_NAME);
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	/** Shows a tab of Main and returns its activity. */
	static Activity tab(Main main, int index) {
		main.getTabHost().setCurrentTab(index);
		shadowOf(Looper.getMainLooper()).idle();
		return main.getLocalActivityManager().getCurrentActivity();
	}

	/** Taps a row of a list with a finger, and returns the activity that the tap started. */
	static Intent tap(Activity activity, AbsListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertPlays(String title, Intent intent) {
		assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, intent.getStringExtra(KEY));
	}

	@Test
	public void startsAsTheLauncherWould() {
		Main main = launch();
		assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		TabWidget tabs = main.getTabWidget();
		List<String> labels = new ArrayList<String>();
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				main.getResources().getDisplayMetrics());
		for (int i = 0; i < tabs.getChildCount(); i++) {
			TextView label = (TextView) ((RelativeLayout) tabs.getChildAt(i)).getChildAt(1);
			labels.add(label.getText().toString());
			assertEquals(size, label.getTextSize(), 0.01f);
		}
		assertEquals(Arrays.asList("A to Z", "Favourites"), labels);
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof FullList);
	}

	@Test
	public void aToZListsTitlesUnderTheirLettersAndPlaysATappedOne() {
		FullList list = (FullList) tab(launch(), 0);
		ListAdapter adapter = list.getListView().getAdapter();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			String item = (String) adapter.getItem(i);
			shown.append(adapter.isEnabled(i) ? item.charAt(0) : " " + item + ":");
		}
		assertEquals(" A:A B:BBBB C:C D:D E:E I:I J:J N:N P:PPP S:SSSSSSSS T:T W:WWW", shown.toString());
		assertEquals("A", ((TextView) adapter.getView(0, null, list.getListView())
				.findViewById(R.id.list_header_title)).getText());
		assertNull(tap(list, list.getListView(), 0));
		assertPlays("Asli Raavan", tap(list, list.getListView(), 1));
	}
}
