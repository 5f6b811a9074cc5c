/*
 * Bean for a related game, with the same string fields as ChinesizeGame plus description and
 * feature text. All values are kept as text, and the getters and setters copy them without checks.
 * Unlike ChinesizeGame, it is not Serializable. toString prints each field twice, once directly
 * and once through its getter, then the runtime class, the identity-based hash code and Object's
 * default string; description and gamefeature are left out.
 */
package com.synelin.net;

public class RelatedGame {
	
	private String dtid;		//游戏ID
	private String title;		//名称
	private String gametype;	//类型
	private String flag;		//语言 挂上对应国旗
	private String click;		//点击量  星级和软件标签的显示
	private String star;		// 星级
	private String litpic;		//大图标
	private String android_down;//下载地址
	private String android_ver;	//版本
	private String android_icon;//小图标
	private String android_apkname;//包名
	private String android_size;//大小
	/**
	 * Update text, stored and returned unchanged like the other fields.
	 */
	private String android_update;
	
	/**
	 * Both fields are reachable only through their accessors and appear in no other member.
	 */
	private String description;
	private String gamefeature;

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getGamefeature() {
		return gamefeature;
	}
	public void setGamefeature(String gamefeature) {
		this.gamefeature = gamefeature;
	}
	public String getDtid() {
		return dtid;
	}
	public void setDtid(String dtid) {
		this.dtid = dtid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getGametype() {
		return gametype;
	}
	public void setGametype(String gametype) {
		this.gametype = gametype;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getClick() {
		return click;
	}
	public void setClick(String click) {
		this.click = click;
	}
	public String getStar() {
		return star;
	}
	public void setStar(String star) {
		this.star = star;
	}
	public String getLitpic() {
		return litpic;
	}
	public void setLitpic(String litpic) {
		this.litpic = litpic;
	}
	public String getAndroid_down() {
		return android_down;
	}
	public void setAndroid_down(String android_down) {
		this.android_down = android_down;
	}
	public String getAndroid_ver() {
		return android_ver;
	}
	public void setAndroid_ver(String android_ver) {
		this.android_ver = android_ver;
	}
	public String getAndroid_icon() {
		return android_icon;
	}
	public void setAndroid_icon(String android_icon) {
		this.android_icon = android_icon;
	}
	public String getAndroid_apkname() {
		return android_apkname;
	}
	public void setAndroid_apkname(String android_apkname) {
		this.android_apkname = android_apkname;
	}
	public String getAndroid_size() {
		return android_size;
	}
	public void setAndroid_size(String android_size) {
		this.android_size = android_size;
	}
	public String getAndroid_update() {
		return android_update;
	}
	public void setAndroid_update(String android_update) {
		this.android_update = android_update;
	}

	@Override
	public String toString() {
		// super.toString() here is Object's version, the class name and hash, since the class
		// extends only Object; it does not call this method again, so no recursion occurs.
		return "RelatedGame [dtid=" + dtid + ", title=" + title
				+ ", gametype=" + gametype + ", flag=" + flag + ", click="
				+ click + ", star=" + star + ", litpic=" + litpic
				+ ", android_down=" + android_down + ", android_ver="
				+ android_ver + ", android_icon=" + android_icon
				+ ", android_apkname=" + android_apkname + ", android_size="
				+ android_size + ", android_update=" + android_update
				+ ", getDtid()=" + getDtid() + ", getTitle()=" + getTitle()
				+ ", getGametype()=" + getGametype() + ", getFlag()="
				+ getFlag() + ", getClick()=" + getClick() + ", getStar()="
				+ getStar() + ", getLitpic()=" + getLitpic()
				+ ", getAndroid_down()=" + getAndroid_down()
				+ ", getAndroid_ver()=" + getAndroid_ver()
				+ ", getAndroid_icon()=" + getAndroid_icon()
				+ ", getAndroid_apkname()=" + getAndroid_apkname()
				+ ", getAndroid_size()=" + getAndroid_size()
				+ ", getAndroid_update()=" + getAndroid_update()
				+ ", getClass()=" + getClass() + ", hashCode()=" + hashCode()
				+ ", toString()=" + super.toString() + "]";
	}
}
