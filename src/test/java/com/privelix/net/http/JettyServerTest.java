/*
 * Starts a JettyServer on a free loopback port with one servlet, fetches that servlet over HTTP,
 * and checks that the query parameter, the session timeout and the thread-pool limit all reach the
 * request.
 */
package com.privelix.net.http;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;
import org.mortbay.jetty.HttpConnection;
import org.mortbay.thread.QueuedThreadPool;

public class JettyServerTest {

	@Test
	public void servesServletWithSession() throws Exception {
		// Port 0 lets the OS choose an unused port, which is released so the server can bind it.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		JettyServer server = new JettyServer("127.0.0.1", port, 10, 120);
		server.addServlet("/hello", new HttpServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException {
				resp.getWriter().print(req.getParameter("name") + " " + req.getSession().getMaxInactiveInterval() + " "
						+ ((QueuedThreadPool) HttpConnection.getCurrentConnection().getConnector().getServer().getThreadPool()).getMaxThreads());
			}
		});
		server.start();
		String body = new Scanner(new URL("http://127.0.0.1:" + port + "/hello?name=bob").openStream()).nextLine();
		// The servlet prints "bob" from the query, 120 as the session's max inactive interval, and
		// 10 as the pool's max threads.
		assertEquals("bob 120 10", body);
	}
}
