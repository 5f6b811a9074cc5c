/*
 * Write-only holder for a register or auth-code reply; every value, status and time included, is
 * kept as the string it is set to, with no check of which fields were set.
 */
package com.synelin.net;

/**
 * Register and auth-code reply: status and server time, with code, data and msg when status is "1".
 */
public class JavaBeanPersonCenter {

	private String status;
	private String time;
	private String code;
	private String data;
	private String msg;

	public void setStatus(String status) {
		this.status = status;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setData(String data) {
		this.data = data;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
