/*
 * Turns the body of a server reply into typed result objects and stores them on the BaseRespone
 * passed in. The one static method switches on the request-type constant, parses the text as a
 * JSON array or object as that type expects, and fills one of respone's slots. Most cases use
 * baseresponedata, the login, personal-center and newer list types use obj or javaBean, and
 * comment posting sets publishComment. Keys read through has() or isNull() are optional; every
 * other key is required, and a missing one makes a JSONException propagate to the caller.
 */
package com.synelin.net;

import com.synelin.Service.GameInfoItem;
import com.synelin.Service.PushDateItem;
import com.synelin.Service.definecomm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A static-only holder for Parse; it has no fields, so separate calls share no state.
 */
public class DataParseUtil {
	/**
	 * Takes the reply text, the object to fill and the request-type constant that chose the
	 * request. data must not be null, since its length is read first. A type that matches no case
	 * falls out of the switch with respone untouched, because there is no default branch.
	 */
	public static void Parse(String data,BaseRespone respone,int requestType) throws JSONException {
		// An empty body and the literal text null both count as no data, and the else branch at
		// the end handles them. Any other text is parsed, so a body that is not valid JSON throws.
		if(data.length()>0&&!data.equals("null")){
			switch(requestType){
			  case definecomm.RESPONE_TYPE_GETDANJI_TOP_PIC:
			  case definecomm.RESPONE_TYPE_GETWANGYOU_TOP_PIC:
			  case definecomm.RESPONE_TYPE_GET_HOME_TOP_PIC:
				  // The three top-picture types share one parse: a JSON array of picture objects,
				  // each turned into a TopPicDataItem whose aid, litpic, title and dtid are copied
				  // only when present.
				  TopPicData toppicdata = new TopPicData();
				  // The 4 is only an initial capacity; the list grows to the array's length.
				  toppicdata.toppicdatalist = new ArrayList<TopPicDataItem>(4);
				  JSONArray arr = new JSONArray(data);
		    	  for(int i = 0;i<arr.length();i++){
		    		  TopPicDataItem pitem  = new TopPicDataItem();
		    		  // Each element is cast to JSONObject, so an array holding anything else
		    		  // fails with ClassCastException rather than JSONException.
		    		  JSONObject temp = (JSONObject) arr.get(i);
		    		  if(temp.has("aid")){
		    			  pitem.aid = temp.getString("aid");
		    		  }
		    		  if(temp.has("litpic")){
		    			  pitem.litpic = temp.getString("litpic");
		    		  }
		    		  if(temp.has("title")){
		    			  pitem.title = temp.getString("title");
		    		  }
		    		  if(temp.has("dtid")){
		    			  pitem.dtid = temp.getString("dtid");
		    		  }
		    		  toppicdata.toppicdatalist.add(pitem);			 
		    		  
		    	  }
		    	  respone.baseresponedata = toppicdata;
		    	break;
			  // The body is an array of categories. Each gives a GameSortItem with its name from
			  // "type" and its count from "rows", kept as a string, and its required "items" array
			  // becomes that category's game list.
			  case definecomm.RESPONE_TYPE_GET_ALL_SORT:
		    	  GameSortData gamesortdata = new GameSortData();
		    	  gamesortdata.gamesortlist = new ArrayList<GameSortItem>();
		    	  JSONArray arr2 = new JSONArray(data);
		    	  for(int i = 0; i<arr2.length();i++){
		    		  GameSortItem gamesortitem = new GameSortItem();
		    		  JSONObject temp = (JSONObject)arr2.get(i);
		    		  if(temp.has("type")){
		    		      gamesortitem.sortname = temp.getString("type");
		    		  }
		    		  if(temp.has("rows")){
		    		      gamesortitem.count =  temp.getString("rows");
		    		  }
		    		  // The item is added before its game list is filled; the list holds the
		    		  // reference, so the games appear in it all the same.
		    		  gamesortdata.gamesortlist.add(gamesortitem);
		    		  JSONArray gamelist = temp.getJSONArray("items");
		    		  gamesortitem.gamelist = new ArrayList<GameInfoItem>();
		    		  if(gamelist!=null){
		    			  for(int j =0;j<gamelist.length();j++){
		    				 JSONObject gitem = (JSONObject) gamelist.get(j);
		    				 GameInfoItem gameinfoitem = new GameInfoItem();
		    				 // The two int fields check both has() and isNull(), because getInt on
		    				 // a JSON null throws, while the string fields below check only has().
		    				 if(gitem.has("android_size")&&!gitem.isNull("android_size")){
		    				     gameinfoitem.filesize =  gitem.getInt("android_size");
		    				 }
		    				 if(gitem.has("click")&&!gitem.isNull("click")){
		    				     gameinfoitem.downcount = gitem.getInt("click");
		    				 }
		    				 if(gitem.has("dtid")){
		    				     gameinfoitem.gameid = gitem.getString("dtid");
		    				 }
		    				 if(gitem.has("title")){
		    				     gameinfoitem.gamename = gitem.getString("title");
		    				 }
		    				 if(gitem.has("android_down")){
		    				     gameinfoitem.downurl = gitem.getString("android_down");
		    				 }
		    				 if(gitem.has("android_icon")){
		    				     gameinfoitem.iconurl = gitem.getString("android_icon");
		    				 }
		    				 if(gitem.has("android_ver")){
		    				     gameinfoitem.version = gitem.getString("android_ver");
		    				 }
		    				 if(gitem.has("android_update")){
		    				     gameinfoitem.update = gitem.getString("android_update");
		    				 }
		    				 if(gitem.has("android_apkname")){
		    					 gameinfoitem.appname = gitem.getString("android_apkname");
		    				 }
		    				 gamesortitem.gamelist.add(gameinfoitem);
		    			  }
		    		  }
		    	 }
		    	 respone.baseresponedata = gamesortdata;
		    	break;
		      // Only the first category in the array is read and any further elements are ignored.
		      // An empty array still stores a GameSortItem, with an empty game list and no name or
		      // count.
		      case definecomm.RESPONE_TYPE_GET_ONE_SORTLIST:
		    	  GameSortItem gamesitem = new GameSortItem();
		    	  gamesitem.gamelist = new ArrayList<GameInfoItem>();
		    	  JSONArray arr3 = new JSONArray(data);
		    	  if(arr3.length()>0){
		    		  JSONObject temp = (JSONObject)arr3.get(0);
		    		  if(temp.has("type")){
		    		      gamesitem.sortname = temp.getString("type");
		    		  }
		    		  if(temp.has("rows")){
		    		      gamesitem.count = temp.getString("rows");
		    		  }
		    		  JSONArray gamelist = temp.getJSONArray("items");
		    		  if(gamelist!=null){
		    			  for(int j =0;j<gamelist.length();j++){
		    				  JSONObject gitem = (JSONObject) gamelist.get(j);
		    				  GameInfoItem gameinfoitem = new GameInfoItem();
		    				  if(gitem.has("android_size")&&!gitem.isNull("android_size")){
		    					  gameinfoitem.filesize =  gitem.getInt("android_size");
		    				  }
		    				  if(gitem.has("click")&&!gitem.isNull("click")){
		    					  gameinfoitem.downcount = gitem.getInt("click");
		    				  }
		    				  if(gitem.has("dtid")){
		    					  gameinfoitem.gameid = gitem.getString("dtid");
		    				  }
		    				  if(gitem.has("title")){
		    					  gameinfoitem.gamename = gitem.getString("title");
		    				  }
		    				  if(gitem.has("android_down")){
		    					  gameinfoitem.downurl = gitem.getString("android_down");
		    				  }
		    				  if(gitem.has("android_icon")){
		    				      gameinfoitem.iconurl = gitem.getString("android_icon");
		    				  }
		    				  if(gitem.has("android_ver")){
		    					  gameinfoitem.version = gitem.getString("android_ver");
		    				  }
		    				  if(gitem.has("android_update")){
		    					  gameinfoitem.update = gitem.getString("android_update");
		    				  }
		    				  if(gitem.has("android_apkname")){
		    					  gameinfoitem.appname = gitem.getString("android_apkname");
		    				 }
		    				  gamesitem.gamelist.add(gameinfoitem);
		    			  }
		    		    }
		    	  }
		    	respone.baseresponedata = gamesitem;
		    	break;
		      case definecomm.RESPONE_TYPE_GET_DANJI_TUIJIAN:
		      case definecomm.RESPONE_TYPE_GET_SEARCH_TUIJIAN:
		      case definecomm.RESPONE_TYPE_GET_NETGAME_NEW_GAME:
		      case definecomm.RESPONE_TYPE_GET_SEARCH_KEYWORD:
		      case definecomm.RESPONE_TYPE_GET_NETGAME_NEW_REMEN:
		      case definecomm.RESPONE_TYPE_GET_NVREN:
		      case definecomm.RESPONE_TYPE_GET_ERTONG:
		      case definecomm.RESPONE_TYPE_GET_CONSOLE_NEW:
		      case definecomm.RESPONE_TYPE_GET_CONSOLE_PAIHANG:
		    	  // These types share one shape: a JSON object whose "items" array holds games.
		    	  // RESPONE_TYPE_GET_APP_UPDATE differs, since its body is the array itself.
		    	  GameList gamesitem2 = new GameList();
		    	  // Besides the fields the sort lists read, each game here may also carry
		    	  // gametype, description and star.
		    	  gamesitem2.gamelist = new ArrayList<GameInfoItem>(10);
		    	  JSONObject arr4 = new JSONObject(data);
		    	  JSONArray gamelist = arr4.getJSONArray("items");
		    	  if(gamelist!=null){
  	    			  for(int j =0;j<gamelist.length();j++){
  	    				  JSONObject gitem = (JSONObject) gamelist.get(j);
  	    				  GameInfoItem gameinfoitem = new GameInfoItem();   
  	    				  if(gitem.has("android_size")&&!gitem.isNull("android_size")){
  	    					  gameinfoitem.filesize =  gitem.getInt("android_size");
  	    				  }
  	    				  if(gitem.has("click")&&!gitem.isNull("click")){
  	    					  gameinfoitem.downcount = gitem.getInt("click");
  	    				  }
  	    				  if(gitem.has("dtid")){
  	    					  gameinfoitem.gameid = gitem.getString("dtid");
  	    				  }
  	    				  if(gitem.has("title")){
  	    					  gameinfoitem.gamename = gitem.getString("title");
  	    				  }
  	    				  if(gitem.has("android_icon")){
  	    				      gameinfoitem.iconurl = gitem.getString("android_icon");
  	    				  }
  	    				  if(gitem.has("android_ver")){
  	    					  gameinfoitem.version = gitem.getString("android_ver");
  	    				  }
  	    				if(gitem.has("android_update")){
	    					  gameinfoitem.update = gitem.getString("android_update");
	    				  }
	    				if(gitem.has("gametype")){
	    				      gameinfoitem.type =  gitem.getString("gametype");
	    				}
	    				if(gitem.has("android_down")){
	  	    				 gameinfoitem.downurl = gitem.getString("android_down");
	  	    			}
	    				if(gitem.has("android_apkname")){
	    					  gameinfoitem.appname = gitem.getString("android_apkname");
	    				 }
	    				if(gitem.has("description")){
	    				      gameinfoitem.description =  gitem.getString("description");
	    				     // Every space character is removed, not only those at the ends, so
	    				     // "two words" becomes "twowords"; the RESPONE_TYPE_GET_APP_UPDATE
	    				     // case keeps the description as sent.
	    				     gameinfoitem.description =  gameinfoitem.description.replaceAll(" ","");
	    				}
	    				if(gitem.has("star")){
	    				      gameinfoitem.star =  gitem.getString("star");
	    				  }
	    				gamesitem2.gamelist.add(gameinfoitem);	
	    			  }
	    		   } 
		    		respone.baseresponedata = gamesitem2;
		    		 break;
		      // The body is an object whose "items" array carries the game, and only its first
		      // element is read. With an empty array an empty GameDetaile is still stored.
		      case definecomm.RESPONE_TYPE_GET_GAME_INFO:
		    	  GameDetaile gdetaile = new GameDetaile();
		    	  JSONObject  detiledes= new JSONObject(data);
		    	  JSONArray  gamelist3 = detiledes.getJSONArray("items");
		    	  if(gamelist3!=null){
		    		  if(gamelist3.length()>0){
		    			  JSONObject  gitem = (JSONObject) gamelist3.get(0);
		    			  // "type" and "dtid" are read without a has() check, so both are
		    			  // required. They are set before the gift loop below, which copies them
		    			  // into each gift item.
		    			  gdetaile.gametype = gitem.getString("type");
		    			  gdetaile.dtid = gitem.getString("dtid");
		    			  if(gitem.has("android_size") && !gitem.isNull("android_size")){
		     				  gdetaile.filesize =  gitem.getInt("android_size");
		     			  }
		     			  if(gitem.has("click") && !gitem.isNull("click")){
		     				  gdetaile.downcount = gitem.getInt("click");
		     			  }
		     			  if(gitem.has("title") && !gitem.isNull("title")){
		     				  gdetaile.title = gitem.getString("title");
		     			  }
		     			  if(gitem.has("android_icon") && !gitem.isNull("android_icon")){
		     				  gdetaile.android_icon = gitem.getString("android_icon");
		     			   }
		     			  if(gitem.has("android_ver")){
		     				  gdetaile.android_ver = gitem.getString("android_ver");
		     			  }
		     			  if(gitem.has("android_update")){
		     				  gdetaile.android_update = gitem.getString("android_update");
		     			  }
		     			  if(gitem.has("android_down")){
		     				  gdetaile.android_down = gitem.getString("android_down");
		     			  }
		     			 if(gitem.has("litpic")){
	     				      gdetaile.litpic= gitem.getString("litpic");
	     			    }
		     			  if(gitem.has("android_apkname")){
		     				  gdetaile.android_apkname = gitem.getString("android_apkname");
		     			  }
		     			  if(gitem.has("description")){
		     				  gdetaile.description = gitem.getString("description");
		     			  }
		     			  // Gift entries come from gift.action. gfitlist is created only when that
		     			  // array has elements, so it stays unset for a game without gifts.
		     			  if(gitem.has("gift")&&(!gitem.isNull("gift"))){
		     				   JSONObject gfdetle = gitem.getJSONObject("gift");
		     				   if(gfdetle.has("action")){
		     					   JSONArray gfarray =gfdetle.getJSONArray("action");
		     					   if(gfarray.length()>0){
		     						  gdetaile.gfitlist =  new ArrayList<IssueNumItem>();
		     						   for(int i = 0;i<gfarray.length();i++){
		     							   JSONObject gitemgf = (JSONObject) gfarray.get(i);
		     							   IssueNumItem iuitem = new IssueNumItem();
		     							   iuitem.gameid = gdetaile.dtid;
		     							   // The gift's "name" fills both gamename and rbname.
		     							   // name, startdate, remain and description are required,
		     							   // and url is kept only when it is not null.
		     							   iuitem.gamename = gitemgf.getString("name");
		     							   iuitem.iconurl = gdetaile.android_icon;
		     							   iuitem.times = gitemgf.getString("startdate");
		     							   iuitem.type = gdetaile.gametype;
		     							   iuitem.rbname = gitemgf.getString("name");
		     							   iuitem.remain = gitemgf.getString("remain");
		     							   if(!gitemgf.isNull("url")){
		     							      iuitem.fahaourl = gitemgf.getString("url");
		     							   }
		     							   iuitem.description = gitemgf.getString("description");
		     							   gdetaile.gfitlist.add(iuitem);
		     						    }
		     						}
		     				   }
		     			  }
		    		  }
		    	  }
		    	  respone.baseresponedata = gdetaile;
		    	break;
		      case definecomm.RESPONE_TYPE_GET_GAME_PIC:
		    	  TopPicData toppicdata2 = new TopPicData();
				  toppicdata2.toppicdatalist = new ArrayList<TopPicDataItem>(4);
				  // The "imgurls" array holds plain strings, and each becomes a TopPicDataItem
				  // with only litpic set.
				  JSONArray gamelist2 = new JSONObject(data).getJSONArray("imgurls");
				  if(gamelist2!=null){
					  for(int i = 0;i<gamelist2.length();i++){
			    		  TopPicDataItem  pitem = new TopPicDataItem();
			    		  pitem.litpic= gamelist2.getString(i);
			    		  toppicdata2.toppicdatalist.add(pitem);	    		      
			    	  }
				  }
				  respone.baseresponedata = toppicdata2;
		    	break;
		      case definecomm.RESPONE_TYPE_GET_GAME_RAIDERS:
		      case definecomm.RESPONE_TYPE_GET_GAME_REVIEW:
				  NewsData newsdata9 = new NewsData();
				  JSONArray  arr29 = new JSONArray(data);
				  // An empty array is reported as null here, whereas the news list types below
				  // report a NewsData with an empty list.
				  if(arr29.length()<=0){
					   respone.baseresponedata  = null;
					   break;
				  }
				  newsdata9.newsdatalist = new ArrayList<NewsDataItem>(10);
		    	  for(int i = 0;i<arr29.length();i++){
		    		  NewsDataItem  nitem = new NewsDataItem();
		    		  JSONObject temp = (JSONObject) arr29.get(i);
		    		  // All seven news keys are required here and in the other news parses; one
		    		  // missing key throws for the whole reply, not just for that entry.
		    		  nitem.aid = temp.getString("aid");
		    		  nitem.litpic= temp.getString("litpic");
		    		  nitem.title= temp.getString("title");
		    		  nitem.description= temp.getString("description");
		    		  nitem.shorttitle= temp.getString("shorttitle");
		    		  nitem.pubdate= temp.getString("pubdate");
		    		  nitem.flag= temp.getString("flag");
		    		  newsdata9.newsdatalist.add(nitem);		    		      
		    	  }
		    	  respone.baseresponedata = newsdata9;
			    break;
		      case definecomm.RESPONE_TYPE_GET_GAME_COMMENT:
		    	  BbsData bbsdata = new BbsData();
		    	  // Comments come from the required "items" array; every field of a comment is
		    	  // optional and left unset when absent.
		    	  JSONArray bbslist = new JSONObject(data).getJSONArray("items");
		    	  bbsdata.bbsitemlist = new ArrayList<BbsItemData>(2);
		    	  for(int j = 0;j<bbslist.length();j++){
		    		  BbsItemData bbsitem = new BbsItemData();
		    		  JSONObject jsbbsitem = (JSONObject)bbslist.get(j);
		    		  if(jsbbsitem.has("pid")){ 
		    		      bbsitem.pid = jsbbsitem.getString("pid");
		    		  }
		    		  if(jsbbsitem.has("author")){
		    		      bbsitem.author = jsbbsitem.getString("author");
		    		  }
		    		  if(jsbbsitem.has("message")){
		    		      bbsitem.message = jsbbsitem.getString("message");
		    		  }
		    		  if(jsbbsitem.has("dateline")){
		    		      bbsitem.dateline = jsbbsitem.getString("dateline");
		    		  }
		    		  if(jsbbsitem.has("pic")){
		    		      bbsitem.pic = jsbbsitem.getString("pic");
		    		  }
		    		  if(jsbbsitem.has("grouptitle")){
		    			  bbsitem.grouptitle = jsbbsitem.getString("grouptitle");
		    		  }
		    		  if(jsbbsitem.has("number")){
		    			  bbsitem.number = jsbbsitem.getString("number");
		    		  }
		    		  bbsdata.bbsitemlist.add(bbsitem);
		    	  }
		    	  respone.baseresponedata = bbsdata;
		        break;
		      case definecomm.RESPONE_TYPE_GET_SEARCH_HOTWORDS:
		    	  GameHotKeyWord ghotkey = new GameHotKeyWord();
		    	  ghotkey.gameHotKeyWord = new ArrayList<String>();
		    	  // The body is a bare array of strings, kept in order. REQUEST_HOTWORD parses the
		    	  // same shape but stores the list in obj.
		    	  JSONArray arr32 = new JSONArray(data);
		    	  if(arr32!=null){
		    		  for(int j = 0;j<arr32.length();j++){
		    			  ghotkey.gameHotKeyWord.add(arr32.getString(j));
		    		  }
		    	  }
		    	  respone.baseresponedata = ghotkey;
		        break;
		      // The schedule body is a bare array of entries, each turned into an IssueNumItem.
		      // Apart from android_size every key is required, url included.
		      case definecomm.RESPONE_TYPE_GET_NETGAME_SCHEDULE:
		    	  IssueNumData indata = new IssueNumData();
		    	  indata.issuenumlist = new ArrayList<IssueNumItem>(2);
		    	  JSONArray arr5 = new JSONArray(data);
		    	  for(int i =0;i<arr5.length();i++){
		    		  JSONObject gitem = (JSONObject) arr5.get(i);
		    		  IssueNumItem iuitem = new IssueNumItem();
		    		  // isNull() is also true when the key is absent, so a missing or null size
		    		  // both leave filesize at its default.
		    		  if(!gitem.isNull("android_size")){
		    		      iuitem.filesize = gitem.getInt("android_size");
		    		  }
		    		  iuitem.gameid = gitem.getString("dtid");
		    		  iuitem.gamename = gitem.getString("title");
		    		  iuitem.iconurl = gitem.getString("android_icon");
		    		  iuitem.times = gitem.getString("times");
		    		  iuitem.type = gitem.getString("gametype");
		    		  iuitem.downurl = gitem.getString("android_down");
		    		  iuitem.status = gitem.getString("status");
		    		  iuitem.rbname = gitem.getString("name");
		    		  iuitem.remain = gitem.getString("remain");
		    		  iuitem.fahaourl = gitem.getString("url");
		    		  iuitem.description = gitem.getString("description");
		    		  indata.issuenumlist.add(iuitem);
		    	  }
		    	  respone.baseresponedata = indata;
		       break;
		      case definecomm.RESPONE_TYPE_GET_NETGAME_NUMBER_ISSUED:
		    	  IssueNumData indata2 = new IssueNumData();
		    	  indata2.issuenumlist = new ArrayList<IssueNumItem>(2);
		    	  JSONArray arr6 = new JSONArray(data);
		    	  for(int i =0;i<arr6.length();i++){
		    		  JSONObject gitem = (JSONObject) arr6.get(i);
		    		  IssueNumItem iuitem = new IssueNumItem();
		    		  if(!gitem.isNull("android_size")){
		    			  iuitem.filesize = gitem.getInt("android_size");
		    		  }
		    		  iuitem.gameid = gitem.getString("dtid");
		    		  iuitem.gamename = gitem.getString("title");
		    		  // Unlike the schedule, the icon comes from "litpic", and "url" may be null or
		    		  // absent.
		    		  iuitem.iconurl = gitem.getString("litpic");
		    		  iuitem.times = gitem.getString("times");
		    		  iuitem.type = gitem.getString("gametype");
		    		  iuitem.downurl = gitem.getString("android_down");
		    		  iuitem.status = gitem.getString("status");
		    		  iuitem.rbname = gitem.getString("name");
		    		  iuitem.remain = gitem.getString("remain");
		    		  if(!gitem.isNull("url")){
		    		     iuitem.fahaourl = gitem.getString("url");
		    		  }
		    		  iuitem.description = gitem.getString("description");
		    		  // The "key" array is required on each entry. Its HaoItems become haolist,
		    		  // which stays unset when the array is empty.
		    		  JSONArray keyarray = gitem.getJSONArray("key");
		    		  if(keyarray!=null&&keyarray.length()>0){
		    			  ArrayList<HaoItem> haolist = new ArrayList<HaoItem>();
		    			  for(int j = 0;j<keyarray.length();j++){
		    				  JSONObject ohitem = (JSONObject) keyarray.get(j);
		    				  HaoItem hitem =  new HaoItem();
		    				  // The HaoItem is added before its fields are filled. If a required
		    				  // key then throws, the whole call fails and the local list is never
		    				  // attached, so no partly filled item reaches respone.
		    				  haolist.add(hitem);
		    				  hitem.key = ohitem.getString("key");
		    				  // Only value may be null or absent; key, name, typeid and keyid are
		    				  // required, and name is stored as lbname.
		    				  if(!ohitem.isNull("value")){
		    				     hitem.value = ohitem.getString("value");
		    				  }
		    				  hitem.lbname = ohitem.getString("name");
		    				  hitem.typeid = ohitem.getString("typeid");
		    				  hitem.keyid = ohitem.getString("keyid");
		    			  }
		    			  iuitem.haolist = haolist;
		    		  }
		    		   indata2.issuenumlist.add(iuitem);
		    	  }
		    	  respone.baseresponedata = indata2;
		       break;
			  // These news list types read a bare array of news objects. An empty array gives a
			  // NewsData with an empty list, not null.
			  case definecomm.RESPONE_TYPE_GET_NETGAME_NEW_REVIEW:
			  case definecomm.RESPONE_TYPE_GET_HOME_NEWS:
			  case definecomm.RESPONE_TYPE_GET_HOME_INFORMATION:
			  case definecomm.RESPONE_TYPE_GET_HOME_INDUSTRY:
			  case definecomm.RESPONE_TYPE_GET_HOME_CHINESE_LOCALIZATION:
		    	  NewsData newsdata = new NewsData();
		    	  newsdata.newsdatalist = new ArrayList<NewsDataItem>(10);
		    	  JSONArray  arr10 = new JSONArray(data);
		    	  for(int i = 0;i<arr10.length();i++){
		    		  NewsDataItem  nitem = new NewsDataItem();
		    		  JSONObject temp = (JSONObject) arr10.get(i);
		    		  nitem.aid = temp.getString("aid");
		    		  nitem.litpic= temp.getString("litpic");
		    		  nitem.title= temp.getString("title");
		    		  nitem.description= temp.getString("description");
		    		  nitem.shorttitle= temp.getString("shorttitle");
		    		  nitem.pubdate= temp.getString("pubdate");
		    		  nitem.flag= temp.getString("flag");
		    		  newsdata.newsdatalist.add(nitem);		    		      
		    	  }
		    	  respone.baseresponedata = newsdata;
		       break;
			  // Only the first element is read, and "body" is required in addition to the list
			  // fields. An empty array stores a NewsDetaile with nothing set.
			  case definecomm.RESPONE_TYPE_GET_INFORMATION_INFO:
				  NewsDetaile newsdetaile = new NewsDetaile();
				  JSONArray  arr15 = new JSONArray(data);
				  if(arr15.length()>0){
		    		  JSONObject  temp  =   (JSONObject) arr15.get(0);
		    		  newsdetaile.aid = temp.getString("aid");
		    		  newsdetaile.litpic= temp.getString("litpic");
		    		  newsdetaile.title= temp.getString("title");
		    		  newsdetaile.description= temp.getString("description");
		    		  newsdetaile.shorttitle= temp.getString("shorttitle");
		    		  newsdetaile.pubdate= temp.getString("pubdate");
		    		  newsdetaile.flag= temp.getString("flag");
		    		  newsdetaile.body= temp.getString("body");
				  }
				  respone.baseresponedata = newsdetaile;
				  break;
			  // The body is a bare array of games. An empty array stores null rather than an empty
			  // GameList.
			  case definecomm.RESPONE_TYPE_GET_APP_UPDATE:
				   JSONArray  arr16 = new JSONArray(data);
				   if(arr16==null||arr16.length()<=0){
					   respone.baseresponedata = null;
					   break;
				   }
				   GameList gamesitem23 = new GameList();
				   gamesitem23.gamelist = new ArrayList<GameInfoItem>(10);
				   for(int j =0;j<arr16.length();j++){
				    	 JSONObject  gitem = (JSONObject) arr16.get(j);
				    	 if(gitem==null){
				    		 continue;
				    	 }
				    	 // Each game gets the same optional fields as the list types above, and
				    	 // the int fields again need both has() and isNull().
				    	 GameInfoItem gameinfoitem = new GameInfoItem();
  	    				 if(gitem.has("android_size")&&!gitem.isNull("android_size")){
  	    				      gameinfoitem.filesize =  gitem.getInt("android_size");
  	    				 }
  	    				 if(gitem.has("click")&&!gitem.isNull("click")){
  	    				      gameinfoitem.downcount = gitem.getInt("click");
  	    				 }
  	    				 if(gitem.has("dtid")){
  	    				      gameinfoitem.gameid = gitem.getString("dtid");
  	    				 }
  	    				 if(gitem.has("title")){
  	    				      gameinfoitem.gamename = gitem.getString("title");
  	    				 }
  	    				 if(gitem.has("android_icon")){
  	    				      gameinfoitem.iconurl = gitem.getString("android_icon");
  	    			     }
  	    				 if(gitem.has("android_ver")){
  	    					  gameinfoitem.version = gitem.getString("android_ver");
  	    				 }
  	    				 if(gitem.has("android_update")){
  	    					  gameinfoitem.update = gitem.getString("android_update");
  	    				 }
  	    				 if(gitem.has("gametype")){
  	    				      gameinfoitem.type =  gitem.getString("gametype");
  	    				 }
  	    				 if(gitem.has("android_down")){
  	  	    				  gameinfoitem.downurl = gitem.getString("android_down");
  	  	    				}
  	    				 if(gitem.has("android_apkname")){
  	    					  gameinfoitem.appname = gitem.getString("android_apkname");
  	    				 }
  	    				  if(gitem.has("description")){
  	    				      gameinfoitem.description =  gitem.getString("description");
  	    				   }
  	    				gamesitem23.gamelist.add(gameinfoitem);
				    }	    				  
				    respone.baseresponedata = gamesitem23;	
			     break;
			  // Every ad slot type reads an "items" array from an object, and each ad needs adid,
			  // litpic and url. An empty array stores null.
			  case definecomm.RESPONE_TYPE_GET_LOCAL_AD_TOP:
			  case definecomm.RESPONE_TYPE_GET_LOCAL_AD_MID:
			  case definecomm.RESPONE_TYPE_GET_NET_AD_TOP:
			  case definecomm.RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_SHOUYE:
			  case definecomm.RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_XINWEN:
			  case definecomm.RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_GONGLUE:
			  case definecomm.RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_PINGCE:
				   JSONArray  arr36 = new JSONObject(data).getJSONArray("items");
				   if(arr36==null||arr36.length()<=0){
					   respone.baseresponedata = null;
					    break;
					}
				    AdData addata = new AdData();
				    addata.adlist = new ArrayList<AdDataItem>();
				    for(int j = 0;j<arr36.length();j++){
						 AdDataItem aditem = new AdDataItem();
						 JSONObject jsadsitem = (JSONObject)arr36.get(j);
						 aditem.adid = jsadsitem.getString("adid");
						 aditem.litpic = jsadsitem.getString("litpic");
						 aditem.url = jsadsitem.getString("url");
						 addata.adlist.add(aditem);
					 } 
				  respone.baseresponedata = addata;
			     break;
			  // Both types read only "state". The text "true" or "false" sets publishComment; any
			  // other text leaves the flag as it was, and baseresponedata is not touched.
			  case definecomm.RESPONE_TYPE_SOFT_UPDATE:
			  case definecomm.RESPONE_TYPE_SEND_COMMENT:
				JSONObject comment = new JSONObject(data);	
				String result = comment.getString("state");
				if(result.equals("true")){
				  respone.publishComment = true;	
				}else if(result.equals("false")){
				  respone.publishComment = false;
				}
			    break;
			  // state, key, message and value are each optional and also skipped when null; state
			  // is read as an int.
			  case definecomm.RESPONE_TYPE_LINGHAO:
				 FaHaoData fhdata = new FaHaoData();
				 JSONObject jbo = new JSONObject(data);
				 if(jbo.has("state")&&!jbo.isNull("state")){
				   fhdata.State = jbo.getInt("state");
				 }
				 if(jbo.has("key")&&!jbo.isNull("key")){
				    fhdata.key = jbo.getString("key");
				 }
				 if(jbo.has("message")&&!jbo.isNull("message")){
				     fhdata.message = jbo.getString("message");
				 }
				 if(jbo.has("value")&&!jbo.isNull("value")){
				      fhdata.value = jbo.getString("value");
				 }
				 respone.baseresponedata = fhdata;
				break;
			// These eight types share one parse: an object with "state", "time" and an "items"
			// array of news entries.
			case definecomm.RESPONE_TYPE_GET_NEW_HOME_SHOUYE:
			case definecomm.RESPONE_TYPE_GET_NEW_HOME_XINWEN:
			case definecomm.RESPONE_TYPE_GET_NEW_HOME_GONGLUE:
			case definecomm.RESPONE_TYPE_GET_NEW_HOME_PINGCE:
			case definecomm.RESPONE_TYPE_GET_REFRESH_NEW_HOME_SHOUYE:
			case definecomm.RESPONE_TYPE_GET_REFRESH_NEW_HOME_XINWEN:
			case definecomm.RESPONE_TYPE_GET_REFRESH_NEW_HOME_GONGLUE:
			case definecomm.RESPONE_TYPE_GET_REFRESH_NEW_HOME_PINGCE:
				JSONObject jbo2 = new JSONObject(data);
				NewsData newsdata2 = new NewsData();
				if(jbo2.has("state")){
					// Once "state" is present, "time" is required as well and is kept as a string
					// in serverTime.
					newsdata2.serverTime = jbo2.getString("time");
					newsdata2.status = jbo2.getString("state");
				}else {
					// Without "state" the reply is flagged NET_ERROR and carries an empty
					// NewsData with no list.
					respone.status = NetProcess.NET_ERROR;
					respone.baseresponedata = newsdata2;
					break;
				}
				JSONArray  arr23 = jbo2.getJSONArray("items");
				newsdata2.newsdatalist = new ArrayList<NewsDataItem>(10);
				// An empty items array stores null even though time and state were already parsed
				// into newsdata2, so serverTime is not available for an empty page.
				if(arr23.length()<=0){
					 respone.baseresponedata  = null;
					 break;
				}
		    	  for(int i = 0;i<arr23.length();i++){
		    		  NewsDataItem  nitem = new NewsDataItem();
		    		  JSONObject temp = (JSONObject) arr23.get(i);
		    		  nitem.aid = temp.getString("aid");
		    		  nitem.litpic= temp.getString("litpic");
		    		  nitem.title= temp.getString("title");
		    		  nitem.description= temp.getString("description");
		    		  nitem.shorttitle= temp.getString("shorttitle");
		    		  nitem.pubdate= temp.getString("pubdate");
		    		  nitem.flag= temp.getString("flag");
		    		  newsdata2.newsdatalist.add(nitem);		    		      
		    	   }
				   respone.baseresponedata = newsdata2;
			    break; 
			 // A push reply is parsed only when it has a "status" key. The "info" check below sits
			 // inside that block, so a reply without "status" sets nothing at all.
			 case definecomm.RESPONE_TYPE_PUSH_MSG:
				 JSONObject jbo5 = new JSONObject(data);
				 if(jbo5.has("status")){
					String status = jbo5.getString("status");
					if("0".equals(status)){ //没有推送消息
						// Here respone.status becomes 1 and no push data is stored.
						respone.status = 1;
						break;
					}
				    
			    // With a status other than "0" but no "info" key, neither the data nor the status
			    // is changed.
			    if(jbo5.has("info")){
			    	//有推送消息
			    	PushData pushData = new PushData();
			    	
			    	if(jbo5.has("time")){
			    		// The server time is optional and read as a long.
			    		pushData.currentservertime = jbo5.getLong("time");
			    	}
			    	
			    	System.out.println("tuisongxf="+data);
			    	JSONArray info = jbo5.getJSONArray("info");
			    	System.out.println("sysarraysize="+info.length());
			    	pushData.pushDataList = new ArrayList<PushDateItem>();
			    	for(int i=0; i<info.length(); i++){
			    		PushDateItem pushItem = new PushDateItem();
			    		JSONObject pushDateItem =(JSONObject) info.get(i);
			    		    // Every push field is required. gamebody is trimmed of leading and
			    		    // trailing whitespace, and the other strings are kept as sent.
			    		    pushItem.id = pushDateItem.getString("id");
			    		    pushItem.dtid = pushDateItem.getString("dtid");
			    		    pushItem.classType = pushDateItem.getString("class");
			    		    pushItem.gamename = pushDateItem.getString("gamename");
			    		    pushItem.gamepath = pushDateItem.getString("gamepath");
			    		    pushItem.title = pushDateItem.getString("title");
			    		    pushItem.gametype = pushDateItem.getString("gametype");
			    		    pushItem.litpic = pushDateItem.getString("litpic");
			    		    pushItem.download = pushDateItem.getString("download");
			    		    pushItem.host = pushDateItem.getString("host");
			    		    pushItem.url = pushDateItem.getString("url");
			    		    PushDateItem.wapurl = pushDateItem.getString("wapurl");
			    		    pushItem.gamebody = pushDateItem.getString("gamebody").trim();
			    		    pushItem.date = pushDateItem.getString("date");
			    		    pushData.pushDataList.add(pushItem);
			    	}
			    	respone.baseresponedata = pushData;
					// NET_SUCCESS marks a reply whose push list was parsed.
					respone.status = NetProcess.NET_SUCCESS;
			    }
				 }
				 
				 
				 break;
			// A "status" of "1" means the server answered, and the inner data.code then decides
			// the outcome. Only code "0" stores the UserBean in obj; any other code stores null
			// there. When status is not "1", obj is left unchanged.
			case definecomm.LOGIN:
				JSONObject jsonObj = new JSONObject(data);
				UserBean ub = new UserBean();
				String status = jsonObj.getString("status");
				ub.setStatus(status);
				if (status.equals("1")) {
					// 获得服务器的系统当前时间
					ub.setTime(jsonObj.getString("time"));
					JSONObject dataObject = jsonObj.getJSONObject("data");
					// 获得后台返回的信息
					ub.setMsg(dataObject.getString("msg"));
					String c = dataObject.getString("code");
					// 设置错误代码
					ub.setCode(c);
					if (c.equals("0")) {// 登陆成功
						// 获得token和用户名
						JSONObject jsonObject2 = dataObject
								.getJSONObject("data");
						ub.setToken(jsonObject2.getString("token"));
						ub.setUserName(jsonObject2.getString("username"));
						ub.setLastLoginTime(jsonObject2.getString("lastlogintime"));
						ub.setLitpic(jsonObject2.getString("litpic"));
						ub.setLevel(jsonObject2.getString("level"));
                        respone.obj = ub;
					} else {
						// On a nonzero code the inner data object is still required, and its
						// litpic and level are read, even though the bean is not stored.
						JSONObject jsonObject2 = dataObject
								.getJSONObject("data");
						ub.setLitpic(jsonObject2.getString("litpic"));
						ub.setLevel(jsonObject2.getString("level"));
						respone.obj = null;
					}
				}
				break;
			case definecomm.REGISTER:
			// The braces give this case its own scope. Without them, its state and jsonObject
			// would clash with the later declarations in the MY_GAME, GLPC_TYPE and
			// RELATED_GAME_TYPE cases.
			case definecomm.GET_AUTH_CODE: {
				// The bean is always stored in javaBean. time, code, data and msg are filled only
				// when status is "1"; for other statuses only the status is set.
				JSONObject jsonObject = new JSONObject(data);
				JavaBeanPersonCenter bean = new JavaBeanPersonCenter();
				String state = jsonObject.getString("status");

				bean.setStatus(state);
				if (state.equals("1")) {
					bean.setTime(jsonObject.getString("time"));
					JSONObject dataObject = jsonObject.getJSONObject("data");
					bean.setCode(dataObject.getString("code"));
					// The inner "data" is read as a string here, not as an object as in LOGIN.
					bean.setData(dataObject.getString("data"));
					bean.setMsg(dataObject.getString("msg"));
				}
				respone.javaBean = bean;
				break;
			}
			case definecomm.MY_GAME: // 个人中心-收藏游戏
				JSONObject obj = new JSONObject(data);
				List<CollectGame> gameList = new ArrayList<CollectGame>();
				JSONObject jsonObject3 = obj.getJSONObject("request");
				// A code of "1" inside "request" means success. Each collected game then needs all
				// four outer keys and every inner game field.
				String state = jsonObject3.getString("code");
				if(state.equals("1")){
					JSONArray jsonArray = jsonObject3.getJSONArray("data");
					int length = jsonArray.length();
					for(int i=0; i<length; i++){
						CollectGame game = new CollectGame();
						JSONObject object = (JSONObject) jsonArray.get(i);
						game.setAddstr(object.getString("addstr"));
						game.setAddtype(object.getString("addtype"));
						game.setId(object.getString("id"));
						game.setPhone(object.getString("phone"));
						
						JSONObject jsonObject2 = object.getJSONObject("data");
						game.setAndroid_apkname(jsonObject2.getString("android_apkname"));
						game.setAndroid_down(jsonObject2.getString("android_down"));
						game.setAndroid_icon(jsonObject2.getString("android_icon"));
						// android_size and click are kept as strings here, not as the ints
						// GameInfoItem uses.
						game.setAndroid_size(jsonObject2.getString("android_size"));
						game.setAndroid_update(jsonObject2.getString("android_update"));
						game.setAndroid_ver(jsonObject2.getString("android_ver"));
						game.setClick(jsonObject2.getString("click"));
						game.setDescription(jsonObject2.getString("description"));
						game.setDtid(jsonObject2.getString("dtid"));
						game.setFlag(jsonObject2.getString("flag"));
						game.setGrade(jsonObject2.getString("grade"));
						game.setLitpic(jsonObject2.getString("litpic"));
						game.setStar(jsonObject2.getString("star"));
						game.setTitle(jsonObject2.getString("title"));
						game.setUrl(jsonObject2.getString("url"));
						gameList.add(game);
					}
				}else{
					// On failure status becomes NET_FAIL, and obj still receives the empty list.
					respone.status = NetProcess.NET_FAIL;
				}
				respone.obj = gameList;
				break;
				
			case definecomm.MY_COLLECT: // 个人中心-收藏文章
				JSONObject obj1 = new JSONObject(data);
				List<MyArticle> articleList = new ArrayList<MyArticle>();
				JSONObject jsonObject4 = obj1.getJSONObject("request");
				// state is the variable declared in the MY_GAME case. The switch body shares one
				// scope, so it must be assigned here, and that declaration must stay before this case.
				state = jsonObject4.getString("code");
				// Success is again a code of "1", and each article needs all its outer and inner
				// keys; the list is stored even when it is empty.
				if(state.equals("1")){
					JSONArray jsonArray2 = jsonObject4.getJSONArray("data");
					int length1 = jsonArray2.length();
					for(int i=0; i<length1; i++){
						MyArticle article = new MyArticle();
						JSONObject object = (JSONObject) jsonArray2.get(i);
						article.setAddstr(object.getString("addstr"));
						article.setAddtype(object.getString("addtype"));
						article.setId(object.getString("id"));
						article.setPhone(object.getString("phone"));
						
						JSONObject jsonObject2 = object.getJSONObject("data");
						article.setAid(jsonObject2.getString("aid"));
						article.setDescription(jsonObject2.getString("description"));
						article.setLitpic(jsonObject2.getString("litpic"));
						article.setSenddate(jsonObject2.getString("senddate"));
						article.setTitle(jsonObject2.getString("title"));
						article.setUrl(jsonObject2.getString("url"));
						articleList.add(article);
					}
				}else{
					respone.status = NetProcess.NET_FAIL;
				}
				respone.obj = articleList;
				break;
				
			case definecomm.COLLECT_GAME:
				JSONObject jsonObj1 = new JSONObject(data);
				JSONObject jsonObject5 = jsonObj1.getJSONObject("request");
				// code and msg are both required and stored as they arrive; COLLECT_ARTICLE parses
				// the same shape.
				String code = jsonObject5.getString("code");
				String msg = jsonObject5.getString("msg");
				CollectResult cr = new CollectResult();
				cr.setCode(code);
				cr.setMsg(msg);
				respone.obj = cr;
				break;
			// This is the same parse as COLLECT_GAME, with its own locals because the whole switch
			// body is one scope.
			case definecomm.COLLECT_ARTICLE:
				JSONObject jsonObj2 = new JSONObject(data);
				JSONObject jsonObject6 = jsonObj2.getJSONObject("request");
				String code1 = jsonObject6.getString("code");
				String msg1 = jsonObject6.getString("msg");
				CollectResult cr1 = new CollectResult();
				cr1.setCode(code1);
				cr1.setMsg(msg1);
				respone.obj = cr1;
				break;
			// The body is a bare array of title and url pairs, kept in order, and url is stored as
			// the address.
			case definecomm.TITLE_ADDRESS:
				List<TitleBean> tbList = new ArrayList<TitleBean>();
				JSONArray jsonArray3 = new JSONArray(data);
				int length2 = jsonArray3.length();
				for(int i=0; i<length2; i++){
					JSONObject o = (JSONObject) jsonArray3.get(i);
					TitleBean tb = new TitleBean();
					tb.setTitle(o.getString("title"));
					tb.setAddress(o.getString("url"));
					tbList.add(tb);
					System.out.println(tb.toString());
				}
				respone.obj = tbList;
				break;
			// These four types read only the first element's "items", so an empty top-level array
			// throws a JSONException from getJSONObject(0). Every game key is required, and size
			// and click stay strings.
			case definecomm.CHINESIZE_RECOMMENTD:
			case definecomm.CHINESIZE_NEWEST:
			case definecomm.CHINESIZE_PAIHANG: 
			case definecomm.CHINESIZE_ZHUANTI: 
				List<ChinesizeGame> cgList = new ArrayList<ChinesizeGame>();
				JSONArray jsonArray4 = new JSONArray(data);
				JSONObject jo = jsonArray4.getJSONObject(0);
				JSONArray ja = jo.getJSONArray("items");
				int l = ja.length();
				for (int i = 0; i < l; i++) {
					JSONObject ob = ja.getJSONObject(i);
					ChinesizeGame cg = new ChinesizeGame();
					cg.setAndroid_apkname(ob.getString("android_apkname"));
					cg.setAndroid_down(ob.getString("android_down"));
					cg.setAndroid_icon(ob.getString("android_icon"));
					cg.setAndroid_size(ob.getString("android_size"));
					cg.setAndroid_update(ob.getString("android_update"));
					cg.setAndroid_ver(ob.getString("android_ver"));
					cg.setClick(ob.getString("click"));
					cg.setDtid(ob.getString("dtid"));
					cg.setFlag(ob.getString("flag"));
					cg.setGametype(ob.getString("gametype"));
					cg.setLitpic(ob.getString("litpic"));
					cg.setStar(ob.getString("star"));
					cg.setTitle(ob.getString("title"));
					cgList.add(cg);
				}
				respone.obj = cgList;
				break;
			// Unlike the other news parses, this one also requires dtid and writer. The list goes
			// to obj as a plain List, not wrapped in NewsData.
			case definecomm.GLPC_TYPE:
				List<NewsDataItem> itemList = new ArrayList<NewsDataItem>();
				JSONObject joo = new JSONObject(data);
				JSONArray array = joo.getJSONArray("items");
			    int num = array.length();
				for(int i=0; i<num; i++){
					JSONObject jsonObject = array.getJSONObject(i);
					NewsDataItem item = new NewsDataItem();
					item.aid = jsonObject.getString("aid");
					item.shorttitle = jsonObject.getString("shorttitle");
					item.description = jsonObject.getString("description");
					item.dtid = jsonObject.getString("dtid");
					item.flag = jsonObject.getString("flag");
					item.litpic = jsonObject.getString("litpic");
					item.pubdate = jsonObject.getString("pubdate");
					item.title = jsonObject.getString("title");
					item.writer = jsonObject.getString("writer");
					itemList.add(item);
				}
				
				respone.obj = itemList;
				break;
			case definecomm.RELATED_GAME_TYPE:
				List<RelatedGame> rgList = new ArrayList<RelatedGame>();
				JSONArray gameType = new JSONArray(data);
				// Only the first element's "items" is read, as in the CHINESIZE types; "gamefeature"
				// is required on each game.
				JSONObject jsonObject7 = gameType.getJSONObject(0);
				// Each related game requires every key read below, and all values, size and click
				// included, are kept as strings.
				JSONArray jsonArray5 = jsonObject7.getJSONArray("items");
				int ll = jsonArray5.length();
				for(int i=0; i<ll; i++){
					RelatedGame rg = new RelatedGame();
					JSONObject jsonObject = jsonArray5.getJSONObject(i);
					rg.setDescription(jsonObject.getString("description"));
					rg.setGamefeature(jsonObject.getString("gamefeature"));
					rg.setAndroid_apkname(jsonObject.getString("android_apkname"));
					rg.setAndroid_down(jsonObject.getString("android_down"));
					rg.setAndroid_icon(jsonObject.getString("android_icon"));
					rg.setAndroid_size(jsonObject.getString("android_size"));
					rg.setAndroid_update(jsonObject.getString("android_update"));
					rg.setAndroid_ver(jsonObject.getString("android_ver"));
					rg.setClick(jsonObject.getString("click"));
					rg.setDtid(jsonObject.getString("dtid"));
					rg.setFlag(jsonObject.getString("flag"));
					rg.setGametype(jsonObject.getString("gametype"));
					rg.setLitpic(jsonObject.getString("litpic"));
					rg.setStar(jsonObject.getString("star"));
					rg.setTitle(jsonObject.getString("title"));
					rgList.add(rg);
				}
				respone.obj = rgList;
				break;
			// Each element of the bare array becomes a HaoItem with the same mapping as the key
			// list in RESPONE_TYPE_GET_NETGAME_NUMBER_ISSUED. libaodata is always stored, and
			// haoitemlist stays unset for an empty array.
			case definecomm.REQUEST_SELF_LI_BAO:	
				LiBaoData libaodata = new LiBaoData();
				JSONArray libaoarray = new JSONArray(data);
				if(libaoarray!=null&&libaoarray.length()>0){
				   ArrayList<HaoItem> haolist = new ArrayList<HaoItem>();
				   libaodata.haoitemlist = haolist;
				   for(int j = 0;j<libaoarray.length();j++){
					   JSONObject ohitem = (JSONObject) libaoarray.get(j);
					   HaoItem hitem = new HaoItem();
					   haolist.add(hitem);
					   hitem.key = ohitem.getString("key");
					   if(!ohitem.isNull("value")){
					       hitem.value = ohitem.getString("value");
					   }
					   hitem.lbname = ohitem.getString("name");
					   hitem.typeid = ohitem.getString("typeid");
					   hitem.keyid = ohitem.getString("keyid");
				   }
				}
			    respone.baseresponedata = libaodata;
			break;	
			case definecomm.REQUEST_HOTWORD: // 获取热门搜索关键字
				JSONArray hotWordArray = new JSONArray(data);
				List<String> hotWordList = new ArrayList<String>();
				
				// This is the same shape as RESPONE_TYPE_GET_SEARCH_HOTWORDS, but the list is
				// stored directly in obj.
				int size = hotWordArray.length();
				for (int i = 0; i < size; i++) {
					hotWordList.add(hotWordArray.getString(i));
				}
				
				respone.obj = hotWordList;
			break;
			}
		   
		}else{
			// Only baseresponedata is cleared. obj, javaBean, status and publishComment keep
			// whatever they held, so the types that report through those slots see no change for
			// an empty body.
			respone.baseresponedata = null;
		}
	 
	}
	

}
