package com.synelin.net;

import java.util.ArrayList;

/**
 * Holds com.synelin.Service.GameInfoItem, not this package's GameInfoItem.
 */
public class GameList extends BaseResponeData {
	/**
	 * 同步游戏列表
	 */
	public ArrayList<com.synelin.Service.GameInfoItem> gamelist = null;

}
