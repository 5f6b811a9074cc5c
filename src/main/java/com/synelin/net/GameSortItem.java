package com.synelin.net;

import java.util.ArrayList;

/**
 * gamelist holds com.synelin.Service.GameInfoItem, not this package's GameInfoItem, and starts
 * as null.
 */
public class GameSortItem extends BaseResponeData {
	/**
	 * 游戏分类名称
	 */
	public String sortname = "";

	/**
	 * 游戏分类描述
	 */
	public String sortdesc = "";

	/**
	 * 游戏分类图标
	 */
	public int sorticon = 0;

	/**
	 * 游戏数目
	 */
	public String count = "";

	/**
	 * 游戏列表
	 */
	public ArrayList<com.synelin.Service.GameInfoItem> gamelist = null;

}
