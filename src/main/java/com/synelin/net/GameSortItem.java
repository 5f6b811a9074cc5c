package com.synelin.net;

import com.synelin.Service.GameInfoItem;

import java.util.ArrayList;

/**
 * gamelist starts as null, not empty; null-check before iterating.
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
	public ArrayList<GameInfoItem> gamelist = null;

}
