/*
 * One issue entry; it extends GameInfoItem, so it carries all game fields and adds status, count,
 * link, name, remainder and a gift list.
 */
package com.synelin.net;

import com.synelin.Service.GameInfoItem;

import java.util.ArrayList;

public class IssueNumItem extends GameInfoItem {
	/**
	 * 期号状态 0=即将开放 1=已经开放
	 */
	public String status = "";

	/**
	 * 第几期
	 */
	public String times = "";

	/**
	 * 点击发号跳转网址
	 */
	public String fahaourl = "";

	/**
	 * 期名字
	 */
	public String rbname = "";

	/**
	 * 剩余数量
	 */
	public String remain = "";

	/**
	 * 礼包列表
	 */
	public ArrayList<HaoItem> haolist = null;
}
