/*
 * One advertisement entry made of three string fields, each starting as null.
 */
package com.synelin.net;

public class AdDataItem {
	public String adid=null;
	public String litpic=null;
	public String url=null;
}
