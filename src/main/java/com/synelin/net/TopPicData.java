/*
 * Payload holding the top banner entries; the list starts as null.
 */
package com.synelin.net;

import java.util.ArrayList;

public class TopPicData extends BaseResponeData{
	/**
	 * 同步游戏顶部列表
	 */
	public ArrayList<TopPicDataItem> toppicdatalist = null;
}
