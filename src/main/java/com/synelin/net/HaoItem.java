package com.synelin.net;

import java.io.Serializable;

/**
 * typeid is a string code, so compare it with equals, not ==.
 */
public class HaoItem implements Serializable{

	public String key = "";//礼包 CD
	public String value = "";//网址 Key 
	public String lbname = "";// 说明 显示描述
	public String typeid = "";// 0= CD ， 1 = key（发号兑换码）  2=热门活动
	public String keyid="";

}
