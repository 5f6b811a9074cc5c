/*
 * Payload for one game's detail page. Unlike ChinesizeGame, it holds star, download count and size
 * as ints that default to 0, and it carries the list of issue entries, which stays null until
 * filled.
 */
package com.synelin.net;

import java.util.ArrayList;

public class GameDetaile extends BaseResponeData {
	/**
	 * 游戏ID
	 */
	public String dtid = null;

	/**
	 * 游戏名称
	 */
	public String title = null;

	/**
	 * 游戏下载数量
	 */
	public int downcount = 0;

	/**
	 * 游戏升级or下载状态
	 */
	public String type = null;

	/**
	 * 游戏类型
	 */
	public String gametype = null;

	/**
	 * 包图片
	 */
	public String litpic = null;

	/**
	 * 语言
	 */
	public String flag = null;

	/**
	 * 版本更新内容描述
	 */
	public String android_update = null;

	/**
	 * 游戏描述
	 */
	public String description = null;

	/**
	 * 游戏星级
	 */
	public int star = 0;

	/**
	 * 游戏图标
	 */
	public String android_icon = null;

	/**
	 * 游戏包名
	 */
	public String android_apkname = null;

	/**
	 * 版本
	 */
	public String android_ver = null;

	/**
	 * 下载地址
	 */
	public String android_down = null;

	/**
	 * 游戏大小
	 */
	public int filesize = 0;

	/**
	 * 期号列表
	 */
	public ArrayList<IssueNumItem> gfitlist = null;
}
