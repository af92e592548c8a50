/*
 * Tests the poem screen after a real download from PoemServer. setUp waits for the total line, so
 * every test starts with the twenty poems listed in sorted order. A tap on a list starts
 * Activity_ReadStory with an intent, and tapRow turns that intent into a running reader.
 * Favourites are marked through that reader's button, and pickTab switches tabs by clicking their
 * tab views, which exist only because of RealTabHost.
 */
package com.bririnia.kidspoemsfree;

import static com.bririnia.kidspoemsfree.Screens.awaitDownload;
import static com.bririnia.kidspoemsfree.Screens.listed;
import static com.bririnia.kidspoemsfree.Screens.nextStarted;
import static com.bririnia.kidspoemsfree.Screens.openPoemScreen;
import static com.bririnia.kidspoemsfree.Screens.assertClicksView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.bririnia.DataBaseModel.DataBaseSampleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import poemserver.PoemServer;

@RunWith(RobolectricTestRunner.class)
public class PoemScreenTest {
	private PoemServer server;
	private SelectPoemMode screen;

	@Before
	public void setUp() throws Exception {
		server = new PoemServer(0);
		Screens.useProxy(server.getPort());
		screen = openPoemScreen();
		// Its total line is not checked here; the wait only makes sure the list is filled before
		// any tap.
		awaitDownload(screen);
	}

	@After
	public void tearDown() {
		server.stop();
		Screens.clearProxy();
	}

	private Activity_ReadStory tapRow(int listId, int position) {
		ListView list = (ListView) screen.findViewById(listId);
		// The row's view is passed as null, so the listener is expected to use only the position.
		// Robolectric queues the reader rather than starting it, so it is built from the queued
		// intent.
		list.performItemClick(null, position, position);
		return Robolectric.buildActivity(Activity_ReadStory.class, nextStarted()).setup().get();
	}

	/** Checks the list the reader was told to use, the poem it shows, and its favourite button. */
	private static void assertReads(Activity_ReadStory reader, int tag, String name, String textStart, int button) {
		// The tag is 0 for the main list and 1 for the favourites list; -1 means the extra is
		// missing.
		assertEquals(tag, reader.getIntent().getIntExtra("key_TagClickStatus", -1));
		assertEquals(name, ((TextView) reader.findViewById(R.id.txt_ShownPoemName)).getText().toString());
		assertTrue(((TextView) reader.findViewById(R.id.txt_ShownPoem)).getText().toString().startsWith(textStart));
		assertEquals(button, reader.findViewById(R.id.btn_fvrt).getVisibility());
	}

	private void pickTab(int index) {
		((TabHost) screen.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(index).performClick();
	}

	/** Marks the poem that the poem list shows at each position as a favourite. */
	private void markFavourites(int... positions) {
		for (int position : positions) {
			// Each mark opens a reader at that row and presses its favourite button; positions
			// index the sorted poem list.
			tapRow(R.id.listview_showlist, position).findViewById(R.id.btn_fvrt).performClick();
		}
	}

	@Test
	public void tappingAPoemOpensItDecodedAtItsSortedPosition() {
		// Sorted order puts this poem fourth, at position 3, and its text is shown decoded.
		assertReads(tapRow(R.id.listview_showlist, 3), 0, "Hickory Dickory Dock",
				"Hickory dickory dock,\nThe mouse ran up the clock.", View.VISIBLE);
	}

	@Test
	public void favouriteButtonMarksThatPoem() {
		markFavourites(0);
		assertTrue(ShadowToast.showedCustomToast("Added Poem To Favriout", R.id.text));
		DataBaseSampleActivity db = new DataBaseSampleActivity(RuntimeEnvironment.getApplication());
		db.open();
		// A favourite is stored as EmpAge 1, so the age-1 query returns exactly the marked row,
		// with its name still URL-encoded.
		Cursor favourites = db.getEmpValues(1);
		favourites.moveToFirst();
		assertEquals(1, favourites.getCount());
		assertEquals("Baa%2C+Baa%2C+Black+Sheep", favourites.getString(favourites.getColumnIndex("EmpName")));
		db.close();
	}

	@Test
	public void favouritesTabListsOnlyFavouritesOrSaysItIsEmpty() {
		pickTab(1);
		assertTrue(ShadowToast.showedCustomToast("Empty your Favriout List", R.id.text));
		pickTab(0);
		// Marked in the order 4 then 1, but the favourites tab lists them by name, so position 1's
		// Georgie Porgie comes first.
		markFavourites(4, 1);
		pickTab(1);
		assertEquals("Georgie Porgie|Hot Cross Buns", listed((ListView) screen.findViewById(R.id.listview_fvrtlist)));
	}

	@Test
	public void tappingAFavouriteOpensItWithoutTheFavouriteButton() {
		markFavourites(5, 2);
		pickTab(1);
		// Of the two marked poems, Humpty Dumpty sorts second, so it is row 1 of the favourites
		// list; it opens with tag 1 and no favourite button.
		assertReads(tapRow(R.id.listview_fvrtlist, 1), 1, "Humpty Dumpty", "Humpty Dumpty sat on a wall,", View.GONE);
	}

	@Test
	public void tapOrBackClosesTheReader() {
		Activity_ReadStory tapped = tapRow(R.id.listview_showlist, 0);
		// A tap on the inner view does not close the reader; only the outer linerMain does, and so
		// does Back.
		tapped.findViewById(R.id.liner_NonCilck).performClick();
		assertFalse(tapped.isFinishing());
		tapped.findViewById(R.id.linerMain).performClick();
		assertTrue(tapped.isFinishing());
		Activity_ReadStory backed = tapRow(R.id.listview_showlist, 0);
		backed.onBackPressed();
		assertTrue(backed.isFinishing());
	}

	@Test
	public void moreTabRowsOpenTheirAddresses() {
		int[] rows = { R.id.linr_addOne, R.id.linr_addTwo, R.id.linr_addThree, R.id.linr_addFour, R.id.linr_addFive,
				R.id.linr_addSix, R.id.linr_addSeven, R.id.linr_addEight, R.id.linr_addNine, R.id.linr_addTen,
				R.id.linr_addElevn, R.id.linr_addTleve, R.id.linr_addThirteen, R.id.linr_addForteen,
				R.id.linr_thoughtoftheday };
		String[] markets = new String[rows.length];
		for (int i = 0; i < rows.length; i++)
			markets[i] = "market://details?id=" + screen.arrLink[i];
		assertClicksView(screen, rows, markets);
		assertClicksView(screen, new int[] { R.id.linr_RateMe, R.id.linr_addFaceBook, R.id.linr_addGoogle },
				"market://details?id=com.bririnia.kidspoemsfree", "https://www.facebook.com/ExampleDroid",
				"https://plus.google.com/communities/000000000000000000000");
		screen.findViewById(R.id.bt_Share).performClick();
		assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
	}

	@Test
	public void contactSendsToTheSupportAddressPreferringGmail() {
		screen.findViewById(R.id.linr_addContact).performClick();
		Intent plain = nextStarted();
		assertEquals(Intent.ACTION_SEND, plain.getAction());
		assertEquals("support@developer.example", plain.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// Nothing resolves this intent yet, so the screen sends it without a component and leaves
		// the choice of app to the system.
		assertNull(plain.getComponent());

		ResolveInfo gmail = new ResolveInfo();
		gmail.activityInfo = new ActivityInfo();
		gmail.activityInfo.packageName = "com.google.android.gm";
		gmail.activityInfo.name = "com.google.android.gm.ComposeActivityGmail";
		// Registered for an intent equal to the one just sent, so on the second click the screen
		// finds this compose activity and names it in the intent.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(plain, gmail);
		screen.findViewById(R.id.linr_addContact).performClick();
		assertEquals("com.google.android.gm.ComposeActivityGmail", nextStarted().getComponent().getClassName());
	}
}
