/*
 * Drives MainActivity under Robolectric: its five image buttons, Back, the share chooser and its
 * no-app toast, the launch count that opens Activity_Dialog, that dialog's buttons, and
 * CustomTost. Started intents are queued rather than run, and nextStarted pops one per call, so
 * each check reads the intent its own click produced. The launch count lives in SharedPreferences,
 * so launches within one test add up.
 */
package com.bririnia.kidspoemsfree;

import static com.bririnia.kidspoemsfree.Screens.assertClicksView;
import static com.bririnia.kidspoemsfree.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	private static final int[] BUTTONS = { R.id.img_Play, R.id.img_More, R.id.img_Share, R.id.img_Facebook,
			R.id.img_Exit };

	private MainActivity launch() {
		// setup() takes a new MainActivity through create, start and resume, so each call counts
		// as one launch.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void homeScreenShowsFiveImageButtonsAndIgnoresBack() {
		MainActivity home = launch();
		for (int id : BUTTONS) {
			ImageView button = (ImageView) home.findViewById(id);
			assertTrue(button.isShown());
			assertNotNull(button.getDrawable());
		}
		home.onBackPressed();
		assertFalse(home.isFinishing());
	}

	@Test
	public void playOpensThePoemScreen() {
		MainActivity home = launch();
		home.findViewById(R.id.img_Play).performClick();
		assertEquals(SelectPoemMode.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void moreAndFacebookOpenTheirAddresses() {
		assertClicksView(launch(), new int[] { R.id.img_More, R.id.img_Facebook },
				"https://play.google.com/store/search?q=exampledev&c=apps", "https://www.facebook.com/ExamplePublisher");
	}

	@Test
	public void shareOpensAChooserOverTheAppsText() {
		launch().findViewById(R.id.img_Share).performClick();
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.contains("https://play.google.com/store/apps/details?id=com.bririnia.kidspoemsfree"));
	}

	@Test
	public void shareWithNoAppForItShowsAToast() {
		MainActivity home = launch();
		// From here Robolectric's startActivity throws ActivityNotFoundException for an intent
		// that no installed activity resolves, and the share click is expected to answer that with
		// the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.findViewById(R.id.img_Share).performClick();
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFinishesTheHomeScreen() {
		MainActivity home = launch();
		home.findViewById(R.id.img_Exit).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void launchCountOpensTheDialogOnEveryFourthLaunchAndResets() {
		StringBuilder dialogs = new StringBuilder();
		for (int launch = 1; launch <= 8; launch++) {
			launch();
			Intent started = nextStarted();
			// A launch that starts nothing gives null, and only a started Activity_Dialog is
			// recorded. Eight launches therefore give "4 8 " when the dialog comes on the fourth
			// launch and again after the count restarts.
			if (started != null && started.getComponent().getClassName().equals(Activity_Dialog.class.getName()))
				dialogs.append(launch).append(' ');
		}
		assertEquals("4 8 ", dialogs.toString());
		// Read with the preference file name and key that MainActivity is expected to use; by now
		// the eighth launch's dialog has restarted the count.
		assertEquals(1, RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.bririnia.kidspoemsfree", Context.MODE_PRIVATE).getInt("starts", 0));
	}

	@Test
	public void launchCountDialogOffersShareFacebookMoreAndRating() {
		Activity dialog = Robolectric.buildActivity(Activity_Dialog.class).setup().get();
		assertTrue(((TextView) dialog.findViewById(R.id.txtForHorror)).getText().length() > 0);
		dialog.findViewById(R.id.btn_Share).performClick();
		assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
		assertClicksView(dialog, new int[] { R.id.btn_FaceBook, R.id.btn_MoreApp, R.id.btn_RateMe },
				"https://www.facebook.com/ExamplePublisher", "https://play.google.com/store/search?q=exampledev&c=apps",
				"market://details?id=com.bririnia.kidspoemsfree");
		// The queue is empty, so the four clicks started exactly one intent each.
		assertNull(nextStarted());
	}

	@Test
	public void customToastShowsTheImageAndMessageAtOnce() {
		// The constructor alone shows the toast; no show() call follows.
		new CustomTost(RuntimeEnvironment.getApplication(), "Hello");
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedCustomToast("Hello", R.id.text));
		ImageView image = (ImageView) ShadowToast.getLatestToast().getView().findViewById(R.id.image);
		// The image is matched by the resource its drawable was created from.
		assertEquals(R.drawable.babynew, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
