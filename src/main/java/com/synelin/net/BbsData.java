/*
 * Response payload holding a list of forum posts; the list starts as null.
 */
package com.synelin.net;

import java.util.ArrayList;

public class BbsData extends BaseResponeData {
	/**
	 * bbs（新闻）详情，这里可能包含多个bbs帖子列表
	 */
	public ArrayList<BbsItemData> bbsitemlist = null;

}
