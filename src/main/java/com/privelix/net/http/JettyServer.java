/*
 * Embeds a Jetty HTTP server: the constructor builds it with a thread pool capped at max_thread,
 * one non-blocking connector bound to host and port, and a session-enabled root context at "/";
 * addServlet maps servlets into that context, and start launches the server.
 */
package com.privelix.net.http;

import javax.servlet.http.HttpServlet;

import org.mortbay.jetty.Server;
import org.mortbay.jetty.nio.SelectChannelConnector;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;
import org.mortbay.thread.QueuedThreadPool;

public class JettyServer {
	
	private Server server = null;
    
	private Context root = null;
	
	/**
	 * 构造函数
	 * 
	 * @param host
	 * @param port 端口
	 * @param max_thread 线程数
	 * @param session_timeout 会话时间
	 */
	public JettyServer(String host,int port,int max_thread,int session_timeout){
		server = new Server();
		server.setThreadPool(new QueuedThreadPool(max_thread));
		
		SelectChannelConnector connector = new SelectChannelConnector();
		connector.setPort(port);	
		connector.setHost(host);
	    
	    root = new Context(server,"/",Context.SESSIONS);
	    // Jetty reads this value as seconds of inactivity before a session expires.
	    root.getSessionHandler().getSessionManager().setMaxInactiveInterval(session_timeout);
		
	    server.addConnector(connector);
	}
	
	/**
	 * 添加Servlet
	 * @param urlPattern
	 * @param servlet
	 */
	public void addServlet(String urlPattern,HttpServlet servlet){
		root.addServlet(new ServletHolder(servlet),urlPattern);
	}
	
	/**
	 * 启动
	 * 
	 * @throws Exception
	 */
	public void start() throws Exception{
		server.start();
	}
}
