/*
 * Payload holding gift entries as HaoItem objects; the list starts as null.
 */
package com.synelin.net;

import java.util.ArrayList;

public class LiBaoData  extends BaseResponeData{

	public ArrayList<HaoItem> haoitemlist = null;
}
