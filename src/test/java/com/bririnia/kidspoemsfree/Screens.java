/*
 * Helpers shared by the Robolectric tests. The proxy settings are JVM-wide, so a test that sets
 * them, directly or by creating a FixedReplyServer, must clear them. Downloads run off the main
 * thread, so their results reach the screen only when awaitDownload idles the main looper. Intents
 * are read from Robolectric's queue, one per nextStarted call.
 */
package com.bririnia.kidspoemsfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the proxy to a loopback server, the poem screen, and the network state. */
final class Screens {
	private Screens() {
	}

	/** Sends the app's requests for the poem server to the given loopback port. */
	static void useProxy(int port) {
		// HttpURLConnection reads these properties for each new connection, so a request for the
		// app's fixed host is sent to this port whatever that host is called.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
	}

	static void clearProxy() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	static SelectPoemMode openPoemScreen() {
		return Robolectric.buildActivity(SelectPoemMode.class).setup().get();
	}

	/** Waits for the download that the poem screen started and returns its total line. */
	static String awaitDownload(SelectPoemMode screen) throws InterruptedException {
		TextView total = (TextView) screen.findViewById(R.id.txt_TotalPoems);
		// At most 200 rounds of 50 ms, about 10 seconds. Each round runs what the background
		// download posted to the main looper, and on timeout the empty text is returned.
		for (int waited = 0; total.getText().length() == 0 && waited < 200; waited++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return total.getText().toString();
	}

	/** The poem names that a list shows, decoded, in its order. */
	static String listed(ListView list) {
		StringBuilder names = new StringBuilder();
		// A list without an adapter gives an empty string; names are joined by '|' with none at
		// the end.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
			names.append(i == 0 ? "" : "|").append(((TextView) list.getAdapter().getView(i, null, list)
					.findViewById(R.id.txt_ShownImagText)).getText());
		return names.toString();
	}

	static Intent nextStarted() {
		// Removes and returns the oldest queued intent, or null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Clicks each view in turn and checks that it opened its address with ACTION_VIEW. */
	static void assertClicksView(Activity screen, int[] ids, String... addresses) {
		// ids and addresses are paired by index, so addresses needs an entry for each id.
		for (int i = 0; i < ids.length; i++) {
			screen.findViewById(ids[i]).performClick();
			Intent view = nextStarted();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(addresses[i], view.getDataString());
		}
	}

	static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both network types and the active network are cleared, so the app finds no connection
		// whichever of them it asks for.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** A loopback server that answers every request with one fixed reply and keeps the last body. */
	static final class FixedReplyServer {
		final HttpServer server;
		/**
		 * Volatile because it is written on the server's handler thread and read by the test
		 * thread.
		 */
		volatile String lastBody;

		FixedReplyServer(String reply) throws IOException {
			// Port 0 picks a free port, and backlog 0 leaves the system default.
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange -> {
				lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			});
			server.start();
			useProxy(server.getAddress().getPort());
		}
	}
}
