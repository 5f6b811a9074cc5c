/*
 * One forum post; every field starts as an empty string, so an unset value reads as empty rather
 * than null.
 */
package com.synelin.net;

public class BbsItemData {
	/**
	 * bbs（新闻）的id
	 */
	public String pid = "";

	/**
	 * 作者
	 */
	public String author = "";

	/**
	 * 消息
	 */
	public String message = "";

	/**
	 * 时间
	 */
	public String dateline = "";

	/**
	 * 头像
	 */
	public String pic = "";

	/**
	 * 称号
	 */
	public String grouptitle = "";

	/**
	 * 楼号
	 */
	public String number = "";

	/**
	 * Lists every field in declaration order, for logging.
	 */
	@Override
	public String toString() {
		return "BbsItemData [pid=" + pid + ", author=" + author + ", message="
				+ message + ", dateline=" + dateline + ", pic=" + pic
				+ ", grouptitle=" + grouptitle + ", number=" + number + "]";
	}

}
