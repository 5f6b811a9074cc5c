/*
 * Payload holding every issue entry of a page; the list is null until filled.
 */
package com.synelin.net;

import java.util.ArrayList;

public class IssueNumData extends BaseResponeData {
	/**
	 * 期号列表,问题是这个里面包括页面上的所有期号的列表信息
	 */
	public ArrayList<IssueNumItem> issuenumlist = null;
}
