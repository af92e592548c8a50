/*
 * Runs the app's opening path against a PoemServer on a free port and prints what a user would
 * see. It prints the home screen's buttons by resource entry name, then the poem screen's total
 * line and its decoded, sorted poem list, one poem per line.
 */
package com.bririnia.kidspoemsfree;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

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
		Screens.useProxy(server.getPort());

		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The buttons are read as the children of Play's parent view.
		ViewGroup buttons = (ViewGroup) home.findViewById(R.id.img_Play).getParent();
		System.out.println("Home screen:");
		for (int i = 0; i < buttons.getChildCount(); i++)
			System.out.println("  [" + home.getResources().getResourceEntryName(buttons.getChildAt(i).getId()) + "]");

		home.findViewById(R.id.img_Play).performClick();
		// Robolectric only queues the intent that Play started, so the screen is built from that
		// intent.
		SelectPoemMode poems = Robolectric
				.buildActivity(SelectPoemMode.class, shadowOf(home).getNextStartedActivity()).setup().get();
		System.out.println(Screens.awaitDownload(poems));
		System.out.println("  " + Screens.listed((ListView) poems.findViewById(R.id.listview_showlist)).replace("|", "\n  "));
		server.stop();
	}
}
