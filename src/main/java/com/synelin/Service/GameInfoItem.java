package com.synelin.Service;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so changing the fields breaks reading copies
 * serialized earlier.
 */
public class GameInfoItem implements Serializable{
	/**
	 * 游戏ID
	 */
	public String gameid = null;
	
	/**
	 * 游戏名称
	 */
	public String gamename = null;
	
	/**
	 * 游戏下载地址
	 */
	public String downurl = null;
	
	/**
	 * 游戏版本号
	 */
	public String version = null;
	
	/**
	 * 游戏图标地址
	 */
	public String iconurl = null;
	
	/**
	 * 游戏包大小
	 */
	public int filesize = 0;
	
	/**
	 * 游戏已累计下载总数
	 */
	public int downcount = 0;
	
	/**
	 * 游戏升级描述or下载状态
	 */
	public String update = null;
	
	/**
	 * 游戏描述
	 */
	public String description = null;
	//手机端 角色扮演 游戏分类
	public String type = null;
	public String appname = null;
	public String star = "";	//游戏的星级
	public int state = 0;       //已经安装=2。   已经更新=1，出现更新标签。  其他=0， 出现下载标签
	
	public String pushData = null;//推送的通知
	
	public String classType = null;//本地分类
	
	public String title = null;//通知栏标题
	
	/**
	 * Returns a new item with every field copied.
	 */
	public GameInfoItem Cone() {
		GameInfoItem gitem = new GameInfoItem();
		gitem.appname = appname;
		gitem.star = star;
		gitem.state = state;
		gitem.gameid = gameid;
		gitem.gamename = gamename;
		gitem.downurl = downurl;
		gitem.version = version;
		gitem.iconurl = iconurl;
		gitem.filesize = filesize;
		gitem.downcount = downcount;
		gitem.update = update;
		gitem.description = description;
		gitem.type = type;
		gitem.pushData = pushData;
		gitem.classType = classType;
		gitem.title = title;
		return gitem;
	}
}
