package com.synelin.net;

/**
 * State defaults to 1, meaning success, so an object never given a State reads as success.
 */
public class FaHaoData extends BaseResponeData {

	public int State = 1;// 0 失败 1 成功
	public String key = "";// 兑换码
	public String value = "";// 礼包网址
	public String message = "";

}
