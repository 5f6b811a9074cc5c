/*
 * Payload holding game category entries; the list starts as null until parsed.
 */
package com.synelin.net;

import java.util.ArrayList;

/**
 * 游戏分类
 * 
 * 
 */
public class GameSortData extends BaseResponeData {
	public ArrayList<GameSortItem> gamesortlist = null;
}
