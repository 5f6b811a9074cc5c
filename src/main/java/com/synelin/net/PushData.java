/*
 * Push payload: notification entries plus the server time, which is zero until set.
 */
package com.synelin.net;

import com.synelin.Service.PushDateItem;

import java.util.ArrayList;

public class PushData extends BaseResponeData {
	public ArrayList<PushDateItem> pushDataList = null;
	public long currentservertime = 0;
}
