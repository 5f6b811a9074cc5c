/*
 * One top banner entry linking a news id and a game id.
 */
package com.synelin.net;

public class TopPicDataItem {
	/**
	* 新闻ID
	*/
	public String aid="";
	/**
	* 大图标题
	*/
	public String title="";
	/**
	* 大图草图地址
	*/
	public String litpic="";
	/**
	* 游戏ID
	*/
	public String dtid="";
}
