package com.privelix.net;

import com.privelix.protocol.data.AbstractData;

import java.net.SocketAddress;

/**
 * 链接的接口
 * @FileName IConnector.java 
 */
public interface IConnector {

	/**
	 * Connector的id号
	 * 这个id号是用来区分connetor的。
	 * 
	 * @return
	 */
	String getId();
	
	/**
	 * 获得连接是否仍然存在
	 * 
	 * @return
	 */
	boolean isConnected();
	
	/**
	 * 发送一个协议
	 * 
	 * @param msg 协议
	 */
	void send(AbstractData msg);
	
	
	/**
	 * 关闭连接
	 * 
	 */
	void close();
	
	/**
	 * 取得远端的地址
	 * 
	 * @return
	 */
	SocketAddress getRemoteAddress();
}
