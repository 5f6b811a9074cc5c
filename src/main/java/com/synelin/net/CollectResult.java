/*
 * Write-only holder for the code and message of a collect reply, both kept as strings.
 */
package com.synelin.net;

/**
 * Reply to collecting a game or an article: code and message as sent.
 */
public class CollectResult {

	private String code;
	private String msg;

	public void setCode(String code) {
		this.code = code;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
