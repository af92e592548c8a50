/*
 * Builds an application/x-www-form-urlencoded body from name/value pairs, POSTs it to the address
 * given at construction and reads the whole reply into a UTF-8 string. Any IOException, whether
 * from encoding, connecting, writing or reading, is printed and turned into null, as is any status
 * of 400 or above, so callers can tell only success from failure.
 */
package com.bririnia.PostServices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Posts form fields to one service address and hands back the reply's body.
 */
public class Post {
	private final String mUrl;

	public Post(String url) {
		this.mUrl = url;
	}

	/**
	 * Sends the pairs form-encoded by POST. Returns the reply's body, or null when the server
	 * cannot be reached or answers with an error status.
	 */
	public String callService(List<BasicNameValuePair> pairs) {
		StringBuilder form = new StringBuilder();
		HttpURLConnection connection = null;
		try {
			// Each name and value is encoded on its own and joined with '&', with none before the
			// first. For example "Baa, Baa & co=1" becomes Baa%2C+Baa+%26+co%3D1, so its '&' and
			// '=' cannot split the pair. An empty list sends an empty body.
			for (BasicNameValuePair pair : pairs) {
				if (form.length() > 0)
					form.append('&');
				form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
			}
			connection = (HttpURLConnection) new URL(mUrl).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Checked before getInputStream, which throws for error statuses, so a 4xx or 5xx
			// reply gives null without a stack trace.
			if (connection.getResponseCode() >= 400)
				return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
				body.write(buffer, 0, n);
			in.close();
			return body.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every return path, including the ones that return null.
			if (connection != null)
				connection.disconnect();
		}
	}
}
