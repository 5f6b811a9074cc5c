/*
 * Unit tests for DataParseUtil.Parse, which fills a BaseRespone from a reply body according to a
 * numeric request type and puts its results in baseresponedata, obj, javaBean, status or
 * publishComment. The parse helper lets the JSON be written with single quotes. obj and arr build
 * bodies whose values echo their keys, so each assertion shows which key a field came from, and
 * field reads private bean fields by reflection. The cases cover how keys are renamed, how null or
 * missing optional keys become empty strings or zero, and which inputs leave the data null or
 * throw JSONException.
 */
package com.synelin.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.synelin.Service.PushDateItem;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class DataParseUtilTest {
	private static BaseRespone parse(Object json, int type) throws JSONException {
		BaseRespone respone = new BaseRespone();
		// Every single quote becomes a double quote, so test JSON cannot hold an apostrophe in its
		// text; JSONObject and JSONArray arguments arrive here through their toString.
		DataParseUtil.Parse(json.toString().replace('\'', '"'), respone, type);
		return respone;
	}

	/** An object whose every key holds its own name. */
	private static JSONObject obj(String... keys) throws JSONException {
		JSONObject o = new JSONObject();
		for (String key : keys)
			o.put(key, key);
		return o;
	}

	private static JSONArray arr(Object... items) {
		JSONArray a = new JSONArray();
		for (Object item : items)
			a.put(item);
		return a;
	}

	private static Object field(Object bean, String name) throws Exception {
		Field f = bean.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(bean);
	}

	/**
	 * Keys that a news item and a game item carry; used with obj so that each parsed field holds
	 * its own key name.
	 */
	private static final String[] NEWS = { "aid", "litpic", "title", "description", "shorttitle", "pubdate", "flag" };
	private static final String[] GAME = { "android_apkname", "android_down", "android_icon", "android_size",
			"android_update", "android_ver", "click", "dtid", "flag", "gametype", "litpic", "star", "title" };

	@Test
	public void gameListsOfEveryShape() throws Exception {
		// For type 3, type becomes sortname, title becomes gamename and android_size becomes
		// filesize, and a null click gives a downcount of 0.
		String sorts = "[{'type':'RPG','rows':'2','items':[{'dtid':'5','title':'A','android_size':12,'click':null}]}]";
		GameSortItem sort = ((GameSortData) parse(sorts, 3).baseresponedata).gamesortlist.get(0);
		assertEquals("RPG", sort.sortname);
		assertEquals("A", sort.gamelist.get(0).gamename);
		assertEquals(12, sort.gamelist.get(0).filesize);
		assertEquals(0, sort.gamelist.get(0).downcount);

		// Type 4 returns one GameSortItem rather than a list: an empty array still gives a sort
		// with an empty game list, and a filled array exposes dtid as gameid.
		GameSortItem first = (GameSortItem) parse("[]", 4).baseresponedata;
		assertTrue(first.gamelist.isEmpty());
		assertEquals("5", ((GameSortItem) parse(sorts, 4).baseresponedata).gamelist.get(0).gameid);

		GameList list = (GameList) parse("{'items':[{'dtid':'5','description':'a b  c\\td'}]}", 5).baseresponedata;
		// Type 5 removes plain spaces from a description but keeps the tab: a b, two spaces, c,
		// tab, d becomes abc, tab, d.
		assertEquals("abc\td", list.gamelist.get(0).description);

		// Type 31 gives null data for an empty array and maps gametype to type.
		assertNull(parse("[]", 31).baseresponedata);
		assertEquals("RPG", ((GameList) parse("[{'gametype':'RPG'}]", 31).baseresponedata).gamelist.get(0).type);
	}

	@Test
	public void pictureNewsAndBbsLists() throws Exception {
		// Type 18 reads an array, and the missing aid of the empty object becomes the empty
		// string; type 8 turns each imgurls entry into an item whose litpic is that URL.
		TopPicData pics = (TopPicData) parse("[{'aid':'1','dtid':'9'},{}]", 18).baseresponedata;
		assertEquals("9", pics.toppicdatalist.get(0).dtid);
		assertEquals("", pics.toppicdatalist.get(1).aid);
		TopPicData shots = (TopPicData) parse("{'imgurls':['a.png','b.png']}", 8).baseresponedata;
		assertEquals("b.png", shots.toppicdatalist.get(1).litpic);

		// An empty array gives null data for type 9 but an empty list for type 17.
		assertNull(parse("[]", 9).baseresponedata);
		assertTrue(((NewsData) parse("[]", 17).baseresponedata).newsdatalist.isEmpty());
		assertEquals("aid", ((NewsData) parse(arr(obj(NEWS)), 10).baseresponedata).newsdatalist.get(0).aid);
		// Type 23 takes the detail, body included, from a one-element array.
		NewsDetaile detail = (NewsDetaile) parse(arr(obj(NEWS).put("body", "B")), 23).baseresponedata;
		assertEquals("B", detail.body);

		// Without a state key, type 38 sets status to -2. With state and time, type 46 keeps time
		// as serverTime, while type 38 with an empty items list leaves the data null.
		BaseRespone noState = parse("{'items':[]}", 38);
		assertEquals(-2, noState.status);
		NewsData home = (NewsData) parse(new JSONObject().put("state", "1").put("time", "99").put("items", arr(obj(NEWS))), 46).baseresponedata;
		assertEquals("99", home.serverTime);
		assertEquals("title", home.newsdatalist.get(0).title);
		assertNull(parse("{'state':'1','time':'99','items':[]}", 38).baseresponedata);

		// Type 65 puts its NewsDataItem list, writer included, in obj and not in baseresponedata.
		List<?> glpc = (List<?>) parse(new JSONObject().put("items", arr(obj(NEWS).put("dtid", "5").put("writer", "w"))), 65).obj;
		assertEquals("w", ((NewsDataItem) glpc.get(0)).writer);

		BbsData bbs = (BbsData) parse("{'items':[{'pid':'1','author':'x'}]}", 11).baseresponedata;
		assertEquals("x", bbs.bbsitemlist.get(0).author);
		// The missing message becomes the empty string.
		assertEquals("", bbs.bbsitemlist.get(0).message);
	}

	@Test
	public void gameDetailCarriesItsGifts() throws Exception {
		// For type 7, each gift action becomes an IssueNumItem carrying the item's dtid, icon and
		// type. A null url gives an empty fahaourl, and a null gift leaves gfitlist null.
		String gift = "{'items':[{'type':'RPG','dtid':'5','android_icon':'i','gift':{'action':"
				+ "[{'name':'Pack','startdate':'d','remain':'3','url':null,'description':'x'}]}}]}";
		GameDetaile detail = (GameDetaile) parse(gift, 7).baseresponedata;
		IssueNumItem item = detail.gfitlist.get(0);
		assertEquals("5", item.gameid);
		assertEquals("i", item.iconurl);
		assertEquals("RPG", item.type);
		assertEquals("Pack", item.rbname);
		assertEquals("", item.fahaourl);
		assertNull(((GameDetaile) parse("{'items':[{'type':'RPG','dtid':'5','gift':null}]}", 7).baseresponedata).gfitlist);
	}

	@Test
	public void issueNumbersAndGiftCodes() throws Exception {
		// Type 14 takes the icon from android_icon and type 15 from litpic. Type 15 also maps each
		// key entry's name to lbname, and a JSON null value becomes empty.
		String[] issue = { "dtid", "title", "times", "gametype", "android_down", "status", "name", "remain", "description" };
		IssueNumData schedule = (IssueNumData) parse(arr(obj(issue).put("android_icon", "i").put("url", "u")), 14).baseresponedata;
		assertEquals("i", schedule.issuenumlist.get(0).iconurl);
		JSONObject code = obj("key", "name", "typeid", "keyid").put("value", JSONObject.NULL);
		IssueNumData issued = (IssueNumData) parse(arr(obj(issue).put("litpic", "p").put("key", arr(code))), 15).baseresponedata;
		assertEquals("p", issued.issuenumlist.get(0).iconurl);
		assertEquals("name", issued.issuenumlist.get(0).haolist.get(0).lbname);
		assertEquals("", issued.issuenumlist.get(0).haolist.get(0).value);

		// Type 67 parses a key array on its own, and an empty array leaves haoitemlist null rather
		// than empty.
		LiBaoData mine = (LiBaoData) parse(arr(code), 67).baseresponedata;
		assertEquals("keyid", mine.haoitemlist.get(0).keyid);
		assertNull(((LiBaoData) parse("[]", 67).baseresponedata).haoitemlist);

		// Type 37 reads state as a number, and a null message gives the empty string.
		FaHaoData got = (FaHaoData) parse("{'state':0,'key':'K-1','message':null}", 37).baseresponedata;
		assertEquals(0, got.State);
		assertEquals("K-1", got.key);
		assertEquals("", got.message);
	}

	@Test
	public void adsCommentStateAndHotWords() throws Exception {
		// Type 33 with no items gives null data; type 45 maps each item to an ad with its url.
		assertNull(parse("{'items':[]}", 33).baseresponedata);
		AdData ads = (AdData) parse("{'items':[{'adid':'1','litpic':'p','url':'u'}]}", 45).baseresponedata;
		assertEquals("u", ads.adlist.get(0).url);

		// Type 50 sets publishComment for the string true. For type 36 the string false clears it,
		// and any other value, such as later, leaves the earlier value.
		assertTrue(parse("{'state':'true'}", 50).publishComment);
		BaseRespone sent = new BaseRespone();
		sent.publishComment = true;
		DataParseUtil.Parse("{\"state\":\"false\"}", sent, 36);
		assertFalse(sent.publishComment);
		sent.publishComment = true;
		DataParseUtil.Parse("{\"state\":\"later\"}", sent, 36);
		assertTrue(sent.publishComment);

		// A string array becomes a GameHotKeyWord for type 12 and a plain list in obj for type 69.
		assertEquals("b", ((GameHotKeyWord) parse("['a','b']", 12).baseresponedata).gameHotKeyWord.get(1));
		assertEquals("b", ((List<?>) parse("['a','b']", 69).obj).get(1));
	}

	@Test
	public void pushMessages() throws Exception {
		// Push replies invert the status: a status of 0 gives status 1 with no data, and a status
		// of 1 gives status 0.
		BaseRespone none = parse("{'status':'0'}", 51);
		assertEquals(1, none.status);
		assertNull(none.baseresponedata);

		JSONObject message = obj("id", "dtid", "class", "gamename", "gamepath", "title", "gametype", "litpic",
				"download", "host", "url", "wapurl", "date").put("gamebody", "  body \n");
		// time is kept as currentservertime, gamebody loses its surrounding spaces and newline,
		// and class becomes classType.
		BaseRespone news = parse(new JSONObject().put("status", "1").put("time", 1700000000L).put("info", arr(message)), 51);
		assertEquals(0, news.status);
		PushData push = (PushData) news.baseresponedata;
		assertEquals(1700000000L, push.currentservertime);
		assertEquals("body", push.pushDataList.get(0).gamebody);
		assertEquals("class", push.pushDataList.get(0).classType);
		// wapurl is read through the class, so it is a static field shared by every item and is
		// set by the last message parsed.
		assertEquals("wapurl", PushDateItem.wapurl);
	}

	@Test
	public void loginAndRegister() throws Exception {
		JSONObject user = obj("token", "username", "lastlogintime", "litpic", "level");
		JSONObject ok = new JSONObject().put("status", "1").put("time", "9")
				.put("data", new JSONObject().put("msg", "m").put("code", "0").put("data", user));
		// Type 52 builds the user bean in obj only when data.code is 0. Code 2 sets obj to null,
		// and a top-level status of 0 leaves obj untouched.
		Object bean = parse(ok, 52).obj;
		assertEquals("token", field(bean, "token"));
		assertEquals("username", field(bean, "userName"));
		ok.getJSONObject("data").put("code", "2");
		BaseRespone refused = new BaseRespone();
		refused.obj = "before";
		DataParseUtil.Parse(ok.toString(), refused, 52);
		assertNull(refused.obj);
		refused.obj = "before";
		DataParseUtil.Parse("{\"status\":\"0\"}", refused, 52);
		assertEquals("before", refused.obj);

		JSONObject registered = new JSONObject().put("status", "1").put("time", "9").put("data", obj("code", "data", "msg"));
		// Type 53 puts the nested data object in javaBean. Type 54 with status 0 still gives a
		// bean, whose status is the string 0 and whose code is null.
		assertEquals("code", field(parse(registered, 53).javaBean, "code"));
		JavaBeanPersonCenter failed = parse("{'status':'0'}", 54).javaBean;
		assertEquals("0", field(failed, "status"));
		assertNull(field(failed, "code"));
	}

	@Test
	public void collectionsAndTitles() throws Exception {
		JSONObject game = obj("addstr", "addtype", "id", "phone").put("data",
				obj("android_apkname", "android_down", "android_icon", "android_size", "android_update", "android_ver",
						"click", "description", "dtid", "flag", "grade", "litpic", "star", "title", "url"));
		// Types 55 and 56 read request.data, and each entry's inner data object gives a game or an
		// article bean; a request code of 0 gives status -1 and an empty list.
		List<?> games = (List<?>) parse(new JSONObject().put("request", new JSONObject().put("code", "1").put("data", arr(game))), 55).obj;
		assertEquals("grade", field(games.get(0), "grade"));
		BaseRespone none = parse("{'request':{'code':'0'}}", 55);
		assertEquals(-1, none.status);
		assertTrue(((List<?>) none.obj).isEmpty());

		JSONObject article = obj("addstr", "addtype", "id", "phone").put("data",
				obj("aid", "description", "litpic", "senddate", "title", "url"));
		List<?> articles = (List<?>) parse(new JSONObject().put("request", new JSONObject().put("code", "1").put("data", arr(article))), 56).obj;
		assertEquals("senddate", field(articles.get(0), "senddate"));

		// Both types read the request object: for type 58 the bean's msg is checked, and for type
		// 57 its code.
		Object added = parse("{'request':{'code':'1','msg':'added'}}", 58).obj;
		assertEquals("added", field(added, "msg"));
		assertEquals("1", field(parse("{'request':{'code':'1','msg':'added'}}", 57).obj, "code"));

		List<?> titles = (List<?>) parse("[{'title':'Zone','url':'http://t'}]", 59).obj;
		// url is stored as the bean's address, as its toString shows.
		assertEquals("TitleBean [title=Zone, address=http://t]", titles.get(0).toString());
	}

	@Test
	public void chinesizedAndRelatedGames() throws Exception {
		// Types 62 and 66 read the items inside each array element, and type 66 also keeps
		// description and gamefeature.
		List<?> chinesized = (List<?>) parse(arr(new JSONObject().put("items", arr(obj(GAME)))), 62).obj;
		assertEquals("gametype", ((ChinesizeGame) chinesized.get(0)).getGametype());
		JSONObject related = obj(GAME).put("description", "d").put("gamefeature", "f");
		List<?> games = (List<?>) parse(arr(new JSONObject().put("items", arr(related))), 66).obj;
		assertEquals("f", ((RelatedGame) games.get(0)).getGamefeature());
	}

	@Test
	public void emptyOrNullBodiesOnlyClearTheData() throws Exception {
		// An empty body or the text null sets baseresponedata to null and leaves obj as it was.
		for (String body : new String[] { "", "null" }) {
			BaseRespone respone = new BaseRespone();
			respone.baseresponedata = new NewsData();
			respone.obj = "kept";
			DataParseUtil.Parse(body, respone, 9);
			assertNull(respone.baseresponedata);
			assertSame("kept", respone.obj);
		}
		// Type 6 does not read the body: even text that is not JSON leaves the data null and the
		// status 0.
		BaseRespone untouched = parse("not read", 6);
		assertNull(untouched.baseresponedata);
		assertEquals(0, untouched.status);
	}

	@Test
	public void aMissingRequiredKeyOrBadJsonThrows() {
		// Type 9 with only aid, type 7 with an item lacking type and gift, and an HTML body each
		// have to throw JSONException.
		for (Object[] reply : new Object[][] { { "[{'aid':'1'}]", 9 }, { "{'items':[{'dtid':'5'}]}", 7 }, { "<html>", 3 } }) {
			try {
				parse(reply[0], (Integer) reply[1]);
				fail(reply[0].toString());
			} catch (JSONException expected) {
			}
		}
	}
}
