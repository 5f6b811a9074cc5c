/*
 * Payload for one article's full text and metadata; each field starts as an empty string, so unset
 * values read as empty rather than null.
 */
package com.synelin.net;

public class NewsDetaile extends BaseResponeData {
	/**
	 * 新闻ID
	 */
	public String aid = "";

	/**
	 * 新闻标题
	 */
	public String title = "";

	/**
	 * 短新闻标题
	 */
	public String shorttitle = "";

	/**
	 * 作者
	 */
	public String writer = "";

	/**
	 * 更新时间
	 */
	public String pubdate = "";

	/**
	 * 图标
	 */
	public String litpic = "";

	/**
	 * 资源语言
	 */
	public String flag = "";

	/**
	 * 文章描述
	 */
	public String description = "";

	/**
	 * 文章内容
	 */
	public String body = "";
}
