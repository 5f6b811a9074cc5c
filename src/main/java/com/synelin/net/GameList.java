package com.synelin.net;

import com.synelin.Service.GameInfoItem;

import java.util.ArrayList;

/**
 * gamelist starts as null, not empty; null-check before iterating.
 */
public class GameList extends BaseResponeData {
	/**
	 * 同步游戏列表
	 */
	public ArrayList<GameInfoItem> gamelist = null;

}
