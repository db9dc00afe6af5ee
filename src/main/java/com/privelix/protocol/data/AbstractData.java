package com.privelix.protocol.data;

/**
 * 协议的基类
 * @FileName AbstractData.java 
 */
public abstract class AbstractData {
}
