// Stand-in for the servers the app talks to (ad servers, licence registration, sign-up), on
// 127.0.0.1:80. The host names reach it through stubs/hosts (-Djdk.net.hosts.file=stubs/hosts).
// - any path ending in ad_image.png: a placeholder banner (stubs/ad_image.png)
// - any path ending in ad_url.txt: a click URL on its first line
// - /CheckUserAuthentication/CheckUser (licence registration): always refuses
// - /androiduser/AstrologyKp (sign-up): answers "success"
package com.nortetor.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class StandInServer {

	private static HttpServer server;

	/** Starts the server once per JVM; a port already served by another run is used as it is. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/", StandInServer::handle);
		server.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] reply;
		int status = 200;
		if (path.endsWith("ad_image.png")) {
			reply = Files.readAllBytes(Paths.get("stubs", "ad_image.png"));
			exchange.getResponseHeaders().add("Content-Type", "image/png");
		} else if (path.endsWith("ad_url.txt")) {
			reply = ("http://" + exchange.getRequestHeaders().getFirst("Host") + path.replace("ad_url.txt", "")
					+ "\n").getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/CheckUserAuthentication/CheckUser")) {
			reply = "not valid information".getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/androiduser/AstrologyKp")) {
			reply = "success".getBytes(StandardCharsets.UTF_8);
		} else {
			status = 404;
			reply = "not found".getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}
}
