/*
 * One news or game entry in a list; every field starts as an empty string rather than null.
 */
package com.synelin.net;

public class NewsDataItem {
	/**
	 * 新闻ID/游戏ID
	 */
	public String dtid = "";
	/**
	 * Held separately from dtid; both are kept as received.
	 */
	public String aid = "";

	/**
	 * title游戏名称
	 */
	public String title = "";
	/**
	 * 缩简标题
	 */
	public String shorttitle = "";

	/**
	 * 作者
	 */
	public String writer = "";

	/**
	 * pubdate 最后更新时间
	 */
	public String pubdate = "";

	/**
	 * 图标
	 */
	public String litpic = "";

	public String flag = "";// 语言

	public String description = "";
	/**
	 * bbs数量，即评论数量
	 */
	public String bbsCount = "";
	/**
	 * 是否有评论，0代表无评论,1代表有评论
	 */
	public String hasSubject = "";

	/**
	 * Lists every field in declaration order, for logging.
	 */
	@Override
	public String toString() {
		return "NewsDataItem [dtid=" + dtid + ", aid=" + aid + ", title="
				+ title + ", shorttitle=" + shorttitle + ", writer=" + writer
				+ ", pubdate=" + pubdate + ", litpic=" + litpic + ", flag="
				+ flag + ", description=" + description + ", bbsCount="
				+ bbsCount + ", hasSubject=" + hasSubject + "]";
	}

}
