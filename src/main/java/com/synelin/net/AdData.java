/*
 * Response payload holding a list of advertisement entries; the list starts as null until filled.
 */
package com.synelin.net;

import java.util.ArrayList;

public class AdData extends BaseResponeData {
	public ArrayList<AdDataItem> adlist = null;

}
