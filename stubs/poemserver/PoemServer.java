// Stand-in for the app's poem server, which cannot be had here. It serves the one call the app
// makes, POST /kidPoems/KidsPoems.php with act=Get_AllPoems, from the poems in poems.txt beside it.
// Start it from Java with new PoemServer(port), or from the command line:
//   java -cp target/classes poemserver.PoemServer [port]
package poemserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoemServer {
	private final HttpServer server;
	/** Each poem as {name, text}, in the order of poems.txt. */
	private final List<String[]> poems = new ArrayList<String[]>();

	/** Starts serving on the given loopback port; 0 takes a free one. */
	public PoemServer(int port) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(
				PoemServer.class.getResourceAsStream("poems.txt"), StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("= "))
				poems.add(new String[] { line.substring(2), "" });
			else if (!line.startsWith("#") && !poems.isEmpty()) {
				String[] poem = poems.get(poems.size() - 1);
				poem[1] = poem[1].isEmpty() ? line : poem[1] + "\n" + line;
			}
		}
		in.close();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/kidPoems/KidsPoems.php", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		int status = 200;
		String reply = "";
		try {
			if (!"POST".equals(exchange.getRequestMethod()) || !"Get_AllPoems".equals(form.get("act")))
				throw new IllegalArgumentException();
			int from = Integer.parseInt(form.get("RequestForStatring_Poem"));
			int to = Math.min(poems.size(), from + Integer.parseInt(form.get("RequestForEnding_Poem")));
			List<String> found = new ArrayList<String>();
			for (int i = Math.max(0, from); i < to; i++)
				found.add("{\"tb_poemName\":\"" + URLEncoder.encode(poems.get(i)[0], "UTF-8")
						+ "\",\"tb_poemFullDec\":\"" + URLEncoder.encode(poems.get(i)[1], "UTF-8") + "\"}");
			// One poem goes out as the object itself, any other number as an array.
			reply = "{\"TotalPoem\":" + (found.size() == 1 ? found.get(0) : "[" + String.join(",", found) + "]") + "}";
		} catch (IllegalArgumentException e) {
			status = 400;
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		PoemServer server = new PoemServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Poem server stand-in on 127.0.0.1:" + server.getPort());
	}
}
