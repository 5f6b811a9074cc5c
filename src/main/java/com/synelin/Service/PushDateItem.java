/*
 * Plain holder filled field by field; the instance fields belong to one message, while the static
 * wapurl is shared by all of them.
 */
package com.synelin.Service;

/**
 * One push message of the feed, as DataParseUtil reads it. Fields stay null until set.
 */
public class PushDateItem {
	public String id = null;
	public String dtid = null;
	public String classType = null;// game, page or another class
	public String gamename = null;
	public String gamepath = null;
	public String title = null;// 通知栏标题
	public String gametype = null;
	public String litpic = null;
	public String download = null;
	public String host = null;
	public String url = null;
	/**
	 * Shared by all items: the last parsed message's value is kept.
	 */
	public static String wapurl = null;
	public String gamebody = null;// 通知内容
	public String date = null;
}
