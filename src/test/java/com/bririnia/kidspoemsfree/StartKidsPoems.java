package com.bririnia.kidspoemsfree;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import poemserver.PoemServer;

/**
 * The README's start command, not a test: starts the poem server stand-in, launches the home
 * screen under Robolectric, presses Play and prints the poem list once the download has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class StartKidsPoems {
	@Test
	public void start() throws Exception {
		PoemServer server = new PoemServer(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getPort());

		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup buttons = (ViewGroup) home.findViewById(R.id.img_Play).getParent();
		System.out.println("Home screen:");
		for (int i = 0; i < buttons.getChildCount(); i++)
			System.out.println("  [" + home.getResources().getResourceEntryName(buttons.getChildAt(i).getId()) + "]");

		home.findViewById(R.id.img_Play).performClick();
		SelectPoemMode poems = Robolectric
				.buildActivity(SelectPoemMode.class, shadowOf(home).getNextStartedActivity()).setup().get();
		TextView total = (TextView) poems.findViewById(R.id.txt_TotalPoems);
		for (int waited = 0; total.getText().length() == 0 && waited < 200; waited++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println(total.getText());
		ListView list = (ListView) poems.findViewById(R.id.listview_showlist);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(R.id.txt_ShownImagText)).getText());
		}
		server.stop();
	}
}
