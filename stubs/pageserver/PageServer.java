// Stand-in for the page-image server that showayainfo downloads "<sura>_<aya>.png" from, which
// can't be reached from here: serves the placeholder PNGs of a folder by file name and answers
// 404 for any other name. The app reaches it through the JVM's http proxy setting
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), with the URL in the code left as it is.
// Start: java stubs/pageserver/PageServer.java [port [folder]]  (8099, stubs/pageserver/quranpngs)
package pageserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PageServer {
	public static HttpServer start(int port, final Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Path file = folder.resolve(path.substring(path.lastIndexOf('/') + 1));
			if (path.endsWith(".png") && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.getResponseHeaders().set("Content-Type", "image/png");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/pageserver/quranpngs");
		start(port, folder);
		System.out.println("Serving " + folder + " on 127.0.0.1:" + port);
	}
}
