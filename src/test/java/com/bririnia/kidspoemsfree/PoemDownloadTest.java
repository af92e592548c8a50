/*
 * Tests how SelectPoemMode downloads poems through Post and stores them with
 * DataBaseSampleActivity, against a PoemServer on a free loopback port that is reached through the
 * HTTP proxy settings. Some tests swap in a FixedReplyServer, stop the server or go offline to
 * reach the other branches. Names are stored URL-encoded and in reply order, while the screen
 * lists them decoded and sorted.
 */
package com.bririnia.kidspoemsfree;

import static com.bririnia.kidspoemsfree.Screens.awaitDownload;
import static com.bririnia.kidspoemsfree.Screens.listed;
import static com.bririnia.kidspoemsfree.Screens.openPoemScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.ListView;

import com.bririnia.DataBaseModel.DataBaseSampleActivity;
import com.bririnia.PostServices.Post;

import java.net.ServerSocket;
import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import poemserver.PoemServer;

@RunWith(RobolectricTestRunner.class)
public class PoemDownloadTest {
	private static final String URL = "http://www.poemhost.example/kidPoems/KidsPoems.php?";
	private PoemServer server;
	private Screens.FixedReplyServer fixed;
	private DataBaseSampleActivity db;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, and useProxy then points the app's fixed
		// address at it.
		server = new PoemServer(0);
		Screens.useProxy(server.getPort());
		db = new DataBaseSampleActivity(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		server.stop();
		if (fixed != null)
			fixed.server.stop(0);
		// The proxy is a JVM-wide system property, so it is cleared before the next test.
		Screens.clearProxy();
	}

	private void store(String... names) {
		db.open();
		for (String name : names)
			db.insert(name, 0, "text");
		// Opened and closed around the inserts, as storedNames does, so the database is left
		// closed for the screen.
		db.close();
	}

	/** The stored names in EmpId order. */
	private String storedNames() {
		db.open();
		Cursor cur = db.getEmpValues();
		StringBuilder names = new StringBuilder();
		for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext())
			names.append(cur.getString(cur.getColumnIndex("EmpName"))).append('|');
		db.close();
		return names.toString();
	}

	private static ListView poemList(SelectPoemMode screen) {
		return (ListView) screen.findViewById(R.id.listview_showlist);
	}

	@Test
	public void downloadStoresTwentyPoemsAndListsThemSortedAndDecoded() throws Exception {
		SelectPoemMode screen = openPoemScreen();
		assertEquals("Total Poems [20]", awaitDownload(screen));
		String shown = listed(poemList(screen));
		assertEquals(20, shown.split("\\|").length);
		assertTrue(shown.startsWith("Baa, Baa, Black Sheep|Georgie Porgie|"));
		// The stored table keeps the server's order and encoding, so its first row is the first
		// poem served, still written with %2C and +.
		assertTrue(storedNames().startsWith("Twinkle%2C+Twinkle%2C+Little+Star|"));
	}

	@Test
	public void laterLaunchesAskFromTheStoredCountAndStoreArrayAndSingleObjectReplies() throws Exception {
		store("a", "b", "c", "d");
		// With four rows stored, the request starts at 4 and twenty more poems give 24. The next
		// launch starts at 24, where one poem is left; the server sends it as a single object,
		// giving 25.
		assertEquals("Total Poems [24]", awaitDownload(openPoemScreen()));
		assertEquals("Total Poems [25]", awaitDownload(openPoemScreen()));
		String names = storedNames();
		assertTrue(names.startsWith("a|b|c|d|Hey+Diddle+Diddle|Little+Miss+Muffet|"));
		assertTrue(names.endsWith("Wee+Willie+Winkie|Old+King+Cole|"));
	}

	@Test
	public void malformedReplyKeepsThePoemsStoredBeforeIt() throws Exception {
		fixed = new Screens.FixedReplyServer("{\"TotalPoem\":[{\"tb_poemName\":\"Good\",\"tb_poemFullDec\":\"x\"},"
				+ "{\"tb_poemName\":\"Broken\"}]}");
		// The second poem has no tb_poemFullDec, so parsing stops there; the first poem is already
		// stored, so it stays and is counted.
		assertEquals("Total Poems [1]", awaitDownload(openPoemScreen()));
		assertEquals("Good|", storedNames());
	}

	@Test
	public void noServerStoresNothingAndStillListsTheStoredPoems() throws Exception {
		store("Zebra", "Apple");
		// With the server stopped, the proxy port refuses connections and Post returns null. The
		// screen then falls back to the two stored rows and lists them sorted.
		server.stop();
		SelectPoemMode screen = openPoemScreen();
		assertEquals("Total Poems [2]", awaitDownload(screen));
		assertEquals("Apple|Zebra", listed(poemList(screen)));
	}

	@Test
	public void offlineShowsAnErrorOrTheStoredPoemsWithAHint() {
		Screens.goOffline();
		SelectPoemMode empty = openPoemScreen();
		assertTrue(ShadowToast.showedCustomToast("Connection Error\n\nPlease Connect With Internet", R.id.text));
		assertEquals("", listed(poemList(empty)));
		store("Humpty+Dumpty");
		SelectPoemMode stored = openPoemScreen();
		assertTrue(ShadowToast.showedCustomToast("Please Connect With Internet\nFor More Update", R.id.text));
		assertEquals("Humpty Dumpty", listed(poemList(stored)));
		// Two toasts in all, one for each screen opened offline.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void postSendsThePairsFormEncodedAndReturnsTheReply() throws Exception {
		fixed = new Screens.FixedReplyServer("the reply");
		String reply = new Post(URL).callService(Arrays.asList(new BasicNameValuePair("act", "Get_AllPoems"),
				new BasicNameValuePair("name", "Baa, Baa & co=1")));
		assertEquals("the reply", reply);
		// The server saw the body Post sent: the pairs joined by '&', with the value's comma,
		// space, '&' and '=' encoded.
		assertEquals("act=Get_AllPoems&name=Baa%2C+Baa+%26+co%3D1", fixed.lastBody);
	}

	@Test
	public void postReturnsNullWhenTheConnectionIsRefused() throws Exception {
		int closed;
		// Opening and closing a socket frees a port that most likely has no listener, so the
		// connection through that proxy port is refused and Post returns null.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		Screens.useProxy(closed);
		assertNull(new Post(URL).callService(Arrays.asList(new BasicNameValuePair("act", "Get_AllPoems"))));
	}
}
