/*
 * Holds one collected game in write-only string fields set through setters, the collect entry's
 * own fields first and the game's after them. Nothing here reads a value back or converts it, so
 * sizes, versions, counts and grades all stay the strings they were set as.
 */
package com.synelin.net;

/**
 * A collected game of the personal center: the collect entry and the game it holds.
 */
public class CollectGame {

	private String addstr;
	private String addtype;
	private String id;
	private String phone;
	/**
	 * The android_ fields keep the game's package name, download, icon, size, update and version
	 * exactly as given, with no parsing or checks.
	 */
	private String android_apkname;
	private String android_down;
	private String android_icon;
	private String android_size;
	private String android_update;
	private String android_ver;
	private String click;
	private String description;
	private String dtid;
	private String flag;
	/**
	 * grade and star are strings too, so no rating range is enforced here.
	 */
	private String grade;
	private String litpic;
	private String star;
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
	public void setAndroid_apkname(String android_apkname) {
		this.android_apkname = android_apkname;
	}
	public void setAndroid_down(String android_down) {
		this.android_down = android_down;
	}
	public void setAndroid_icon(String android_icon) {
		this.android_icon = android_icon;
	}
	public void setAndroid_size(String android_size) {
		this.android_size = android_size;
	}
	public void setAndroid_update(String android_update) {
		this.android_update = android_update;
	}
	public void setAndroid_ver(String android_ver) {
		this.android_ver = android_ver;
	}
	public void setClick(String click) {
		this.click = click;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDtid(String dtid) {
		this.dtid = dtid;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}
	public void setStar(String star) {
		this.star = star;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
