/*
 * Holds one collected article in write-only string fields set through setters, the collect entry's
 * fields first and the article's after them.
 */
package com.synelin.net;

/**
 * A collected article of the personal center: the collect entry and the article it holds.
 */
public class MyArticle {

	private String addstr;
	private String addtype;
	private String id;
	private String phone;
	/**
	 * aid is kept apart from id, so the entry and the article each keep their own identifier.
	 */
	private String aid;
	private String description;
	private String litpic;
	/**
	 * senddate stays the string it was set to; no date parsing happens here.
	 */
	private String senddate;
	private String title;
	private String url;

	public void setAddstr(String addstr) {
		this.addstr = addstr;
	}
	public void setAddtype(String addtype) {
		this.addtype = addtype;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}
	public void setSenddate(String senddate) {
		this.senddate = senddate;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
