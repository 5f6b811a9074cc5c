/*
 * Result of one request: a status code, the request type and the parsed payload.
 */
package com.synelin.net;

public class BaseRespone {
	public int status = 0;// 0为成功 其他为失败
	public int responetype = 0;// 回调类型
	public JavaBeanPersonCenter javaBean;
 	public boolean publishComment;
 
	public BaseResponeData baseresponedata = null;
	public Object obj;

}
