/*
 * Payload carrying search keyword strings; the list starts as null.
 */
package com.synelin.net;

import java.util.ArrayList;

/**
 * 搜索的关键字
 * 
 */
public class GameHotKeyWord extends BaseResponeData {
	public ArrayList<String> gameHotKeyWord = null;
}
