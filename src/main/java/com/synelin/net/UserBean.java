/*
 * Write-only holder for a login reply: the reply's status, time, message and code, and the user's
 * token, name, last login time, picture and level. Nothing checks status before the user fields
 * are set, so they stay null unless set.
 */
package com.synelin.net;

/**
 * Login reply: status, server time, message and code, and on success the user.
 */
public class UserBean {

	private String status;
	private String time;
	private String msg;
	private String code;
	private String token;
	private String userName;
	private String lastLoginTime;
	private String litpic;
	private String level;

	public void setStatus(String status) {
		this.status = status;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}
	public void setLevel(String level) {
		this.level = level;
	}
}
