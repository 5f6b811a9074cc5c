/*
 * News list payload carrying the server time and the list kind, both held as text.
 */
package com.synelin.net;

import java.util.ArrayList;

public class NewsData extends BaseResponeData {	
	/**
	 * 服务器当前时间
	 */
	public String serverTime = "";
	/**
	 * 服务信息标识0原创1热门资讯2普通资讯3精彩视频
	 */
	public String status = "";

	/**
	 * 新闻列表
	 */
	public ArrayList<NewsDataItem> newsdatalist = null;

}
