/*
 * Serializable bean describing one game as sent by the server, with every field held as a String,
 * including numeric-looking ones such as click count, star and size. Each field has a plain getter
 * and setter with no checks or conversion, so nulls and empty strings pass through unchanged and
 * callers must parse any numbers themselves. toString lists all thirteen fields for logging.
 */
package com.synelin.net;

import java.io.Serializable;

public class ChinesizeGame implements Serializable {

	/**
	 * 游戏ID
	 */
	private String dtid;

	/**
	 * 名称
	 */
	private String title;

	/**
	 * 类型
	 */
	private String gametype;

	/**
	 * 语言
	 */
	private String flag;

	/**
	 * 点击量
	 */
	private String click;

	/**
	 * 游戏星级
	 */
	private String star;

	/**
	 * 包图片
	 */
	private String litpic;

	/**
	 * 下载地址
	 */
	private String android_down;

	/**
	 * 版本
	 */
	private String android_ver;

	/**
	 * 游戏图标
	 */
	private String android_icon;

	/**
	 * 包名
	 */
	private String android_apkname;

	/**
	 * 文件大小
	 */
	private String android_size;

	/**
	 * updateMsg
	 */
	private String android_update;

	/**
	 * 游戏ID
	 * 
	 * @return
	 */
	public String getDtid() {
		return dtid;
	}

	/**
	 * 游戏ID
	 * 
	 * @param dtid
	 */
	public void setDtid(String dtid) {
		this.dtid = dtid;
	}

	/**
	 * 游戏名称
	 * 
	 * @return
	 */
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 游戏类型
	 * 
	 * @return
	 */
	public String getGametype() {
		return gametype;
	}

	public void setGametype(String gametype) {
		this.gametype = gametype;
	}

	/**
	 * 游戏标识
	 * 
	 * @return
	 */
	public String getFlag() {
		// Returns the field documented at its declaration as the language.
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getClick() {
		// Click count, returned as the text received.
		return click;
	}

	public void setClick(String click) {
		this.click = click;
	}

	/**
	 * 游戏等级
	 * 
	 * @return
	 */
	public String getStar() {
		return star;
	}

	public void setStar(String star) {
		this.star = star;
	}

	/**
	 * 游戏小图
	 * 
	 * @return
	 */
	public String getLitpic() {
		return litpic;
	}

	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}

	/**
	 * 下载地址
	 * 
	 * @return
	 */
	public String getAndroid_down() {
		return android_down;
	}

	public void setAndroid_down(String android_down) {
		this.android_down = android_down;
	}

	/**
	 * 游戏版本
	 * 
	 * @return
	 */
	public String getAndroid_ver() {
		return android_ver;
	}

	public void setAndroid_ver(String android_ver) {
		this.android_ver = android_ver;
	}

	/**
	 * 游戏图标
	 * 
	 * @return
	 */
	public String getAndroid_icon() {
		return android_icon;
	}

	public void setAndroid_icon(String android_icon) {
		this.android_icon = android_icon;
	}

	/**
	 * 包名
	 * 
	 * @return
	 */
	public String getAndroid_apkname() {
		return android_apkname;
	}

	public void setAndroid_apkname(String android_apkname) {
		this.android_apkname = android_apkname;
	}

	/**
	 * 大小
	 * 
	 * @return
	 */
	public String getAndroid_size() {
		// Size as text; no unit or parsing is applied here.
		return android_size;
	}

	public void setAndroid_size(String android_size) {
		this.android_size = android_size;
	}

	/**
	 * 更新日志
	 * 
	 * @return
	 */
	public String getAndroid_update() {
		// Returns the update text exactly as it was set.
		return android_update;
	}

	public void setAndroid_update(String android_update) {
		this.android_update = android_update;
	}

	@Override
	public String toString() {
		// Builds a single line with each field name and value, printing null for unset fields.
		return "ChinesizeGame [dtid=" + dtid + ", title=" + title
				+ ", gametype=" + gametype + ", flag=" + flag + ", click="
				+ click + ", star=" + star + ", litpic=" + litpic
				+ ", android_down=" + android_down + ", android_ver="
				+ android_ver + ", android_icon=" + android_icon
				+ ", android_apkname=" + android_apkname + ", android_size="
				+ android_size + ", android_update=" + android_update + "]";
	}

}
