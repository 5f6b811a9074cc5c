/*
 * Holds the shared constants the rest of the program reads by name; it has no methods or state
 * beyond them. There are names for the download-list database and its columns, network timeouts,
 * request result codes, integer tags for request and response kinds, and service URLs. Most URLs
 * are built by appending a query string to HOST_ADDR_ROOT, and many end in an open parameter such
 * as "dtid=", "limit=" or "keyword=" that the caller completes by appending a value. Static final
 * primitives and strings are compile-time constants that Java copies into the classes that use
 * them, so a changed value only takes effect in classes that are recompiled.
 */
package com.synelin.Service;

public class definecomm {

	/**
	 * The column-name constants below are plain strings used as column keys; renaming one changes
	 * the key wherever it is referenced, so rows already stored under the old name would no longer
	 * match.
	 */
	public static final String DATABASE_NAME = "ptbusdb09.db";
	public static final int DATABASE_VERSION = 1;
	public static final String DONWGAME_DB_TABLE_NAME = "downgamelist09";
	public static final String DONWGAME_DB_TAG_GAMEID = "gameid";
	public static final String DONWGAME_DB_TAG_GAMENAME = "gamename";
	public static final String DONWGAME_DB_TAG_DOWNURL = "downurl";
	public static final String DONWGAME_DB_TAG_ICONURL = "iconurl";
	public static final String DONWGAME_DB_TAG_STATUS = "status";
	public static final String DONWGAME_DB_TAG_FILESIZE = "filesize";
	public static final String DONWGAME_DB_TAG_HASDOWNSIZE = "hasdownsize";
	public static final String DONWGAME_DB_TAG_FILENAME = "filename";
	public static final String DONWGAME_DB_TAG_VERSION = "version";
	public static final String DONWGAME_DB_TAG_APK_NAME = "apkname";
	
	/**
	 * If these are read as milliseconds, as Java connection timeouts are, 20000 is 20 seconds.
	 * Transferring file data gets 120000, twice the connect timeout and six times the info
	 * request.
	 */
	public static final int DOWN_GAME_REQUEST_INFO_TIMEOUT = 20000;
	public static final int DOWN_GAME_REQUEST_FILE_SIZE_TIMEOUT = 20000;
	public static final int DOWN_GAME_DOWN_FILE_CONENT_TIMEOUT = 60000;
	public static final int DOWN_GAME_DOWN_FILE_DOWN_DATA_TIMEOUT = 120000;
	
	
	/**
	 * Success is 0 and every failure is negative, so a caller can treat any value below 0 as
	 * failure; new failure codes should stay negative and distinct from these.
	 */
	public static final int HTTP_REQUST_RETURN_CODE_SUCCESS = 0;
	public static final int HTTP_REQUST_RETURN_CODE_CONNECT_FAIL = -1;
	public static final int HTTP_REQUST_RETURN_CODE_CONNECT_TIMEOUT = -2;
	public static final int HTTP_REQUST_RETURN_CODE_CONNECT_DATA_PARSE_FAIL = -3;
	
	
	// 此参数设定了 图片缓存 栈中 每项的大小,（如果是原图则是原图图片的字节数，如果是缩略图则是缩略图的字节数）
	public static final int IMANGE_CACHE_DEFINE_PER_SIZE = 8;
	
	public static final int LOCAL_SOFT_SOFT_MANAGER = 0;
	public static final int LOCAL_SOFT_UPGRADE_WAITTING = 1;
	
	/**
	 * This equals 0, the same value as HTTP_REQUST_RETURN_CODE_SUCCESS and
	 * LOCAL_SOFT_SOFT_MANAGER, so a tag is only unambiguous within its own group.
	 */
	public static final int RESPONE_TYPE_NO_ACTION = 0x00;

	/**
	 * These integer tags share one number space that is not declared in order (16, 17 and 26
	 * appear after 49), so check the whole list for collisions before adding a new value.
	 */
	public static final int RESPONE_TYPE_GETDANJI_TOP_PIC = 1;
	public static final int RESPONE_TYPE_GETWANGYOU_TOP_PIC = 2;
	public static final int RESPONE_TYPE_GET_ALL_SORT = 3;
	public static final int RESPONE_TYPE_GET_ONE_SORTLIST = 4;
	public static final int RESPONE_TYPE_GET_DANJI_TUIJIAN = 5;

	public static final int RESPONE_TYPE_GET_GAME_INFO = 7;
	public static final int RESPONE_TYPE_GET_GAME_PIC = 8;
	public static final int RESPONE_TYPE_GET_GAME_RAIDERS = 9;
	public static final int RESPONE_TYPE_GET_GAME_REVIEW = 10;
	public static final int RESPONE_TYPE_GET_GAME_COMMENT = 11;
	public static final int RESPONE_TYPE_GET_SEARCH_HOTWORDS = 12;
	/**
	 * At 69 this is the highest tag, although it sits between 12 and 13 in the listing.
	 */
	public static final int REQUEST_HOTWORD = 69;
	public static final int RESPONE_TYPE_GET_SEARCH_TUIJIAN = 13;
	public static final int RESPONE_TYPE_GET_NETGAME_SCHEDULE = 14;
	public static final int RESPONE_TYPE_GET_NETGAME_NUMBER_ISSUED = 15;
	
	public static final int RESPONE_TYPE_GET_HOME_TOP_PIC = 18;
	public static final int RESPONE_TYPE_GET_LOCAL_AD_TOP = 33;
	public static final int RESPONE_TYPE_GET_LOCAL_AD_MID = 34;
	public static final int RESPONE_TYPE_GET_NET_AD_TOP = 35;
	public static final int RESPONE_TYPE_SOFT_UPDATE = 36;
	public static final int RESPONE_TYPE_GET_NEW_HOME_SHOUYE = 38;
	public static final int RESPONE_TYPE_GET_NEW_HOME_XINWEN = 39;
	public static final int RESPONE_TYPE_GET_NEW_HOME_GONGLUE = 40;
	public static final int RESPONE_TYPE_GET_NEW_HOME_PINGCE = 41;
	
	/**
	 * The three groups use the same section order, so each section's tag rises by 4 from group to
	 * group; for example the shouye tags are 38, 42 and 46.
	 */
	public static final int RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_SHOUYE = 42;
	public static final int RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_XINWEN = 43;
	public static final int RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_GONGLUE = 44;
	public static final int RESPONE_TYPE_GET_TOP_PIC_NEW_HOME_PINGCE = 45;
	
	public static final int RESPONE_TYPE_GET_REFRESH_NEW_HOME_SHOUYE = 46;
	public static final int RESPONE_TYPE_GET_REFRESH_NEW_HOME_XINWEN = 47;
	public static final int RESPONE_TYPE_GET_REFRESH_NEW_HOME_GONGLUE = 48;
	public static final int RESPONE_TYPE_GET_REFRESH_NEW_HOME_PINGCE = 49;
	
	
	
	public static final int RESPONE_TYPE_GET_NETGAME_NEW_GAME = 16;
	public static final int RESPONE_TYPE_GET_NETGAME_NEW_REVIEW = 17;
	public static final int RESPONE_TYPE_GET_NETGAME_NEW_REMEN = 26;
	
	public static final int RESPONE_TYPE_GET_HOME_NEWS = 19;
	public static final int RESPONE_TYPE_GET_HOME_INFORMATION = 20;
	public static final int RESPONE_TYPE_GET_HOME_INDUSTRY = 21;
	
	public static final int RESPONE_TYPE_GET_HOME_CHINESE_LOCALIZATION = 22;
	public static final int RESPONE_TYPE_GET_INFORMATION_INFO = 23;
	public static final int RESPONE_TYPE_GET_SEARCH_KEYWORD = 24;
	public static final int RESPONE_TYPE_GET_ONLINE_WANGYOU= 25;

	public static final int RESPONE_TYPE_GET_NVREN = 27;
	public static final int RESPONE_TYPE_GET_ERTONG = 28;
	public static final int RESPONE_TYPE_GET_CONSOLE_NEW = 29;
	public static final int RESPONE_TYPE_GET_CONSOLE_PAIHANG = 30;
	public static final int RESPONE_TYPE_GET_APP_UPDATE = 31;
	
	public static final int RESPONE_TYPE_GET_DANJI_SENDCS = 32;
	public static final int RESPONE_TYPE_LINGHAO = 37;
	public static final int RESPONE_TYPE_SEND_COMMENT = 50;
	public static final int RESPONE_TYPE_PUSH_MSG = 51;
	
	public static final int LOGIN = 52;
	public static final int REGISTER = 53;
	public static final int GET_AUTH_CODE = 54;
	public static final int MY_GAME = 55;
	public static final int MY_COLLECT = 56;
	public static final int COLLECT_GAME = 57;
	public static final int COLLECT_ARTICLE = 58;
	public static final int TITLE_ADDRESS = 59;
	
	public static final int CHINESIZE_RECOMMENTD = 60;
	public static final int CHINESIZE_NEWEST = 61;
	public static final int CHINESIZE_PAIHANG = 62;
	public static final int CHINESIZE_ZHUANTI = 63;
	
	public static final int GAME_INFOMATION = 64;
	public static final int GLPC_TYPE = 65;
	public static final int RELATED_GAME_TYPE = 66;
	public static final int REQUEST_SELF_LI_BAO = 67;
	public static final int REQUEST_RELATED_GAME = 68;
	
	
	// 单机中三第四级别的标签
	public static final String NEWPAGE_ZHONGWEN = "zhongwen";
	/**
	 * The values are lowercase strings used as labels; callers compare against them as written.
	 */
	public static final String NEWPAGE_BASHI = "bashi";
	public static final String NEWPAGE_WANGYOU = "wangyou";
	public static final String NEWPAGE_DANJI = "danji";
	public static final String RELATED_GAME_URL = "http://api.portal.example/shouji/?type=xgyx&dtid=";
	public static final String REQUEST_HOTWORD_URL = "http://api.portal.example/test/?type=hot&flag=c";
	public static final String REQUEST_RELATED_GAME_URL = "http://api.portal.example/test/?type=hot&keyword=";
	
	public final static String CHINESIZE_NEWEST_URL = "http://api.portal.example/shouji/?gametype=%E6%B1%89%E5%8C%96%E6%B8%B8%E6%88%8F";
			
	public final static String CHINESIZE_RECOMMENT_URL = "http://api.portal.example/shouji/?gametype=%E6%B1%89%E5%8C%96%E6%B8%B8%E6%88%8F&flag=c";
	public final static String CHINESIZE_PH_URL = "http://api.portal.example/shouji/?gametype=%E6%B1%89%E5%8C%96%E6%B8%B8%E6%88%8F&order=click";
	public final static String CHINESIZE_ZT_URL = "http://api.portal.example/shouji/?type=zt&class=hhzt";
	public final static String TITLE_ADDRESS_URL = "http://api.portal.example/shouji/?type=hhzq";
	public final static String GONG_LUE_PING_CE_URL = "http://api.portal.example/shouji/?type=newpage&class=glpc&dtid=";
	
	
	/**
	 * Unlike their neighbours, these four are not final, so code can reassign them at runtime and
	 * they are not inlined into other classes.
	 */
	public static String ADDR_MY_GAME = "http://api.portal.example/shouji/?" +
			"type=user&class=collect&action=get&addtype=game";
	
	public static String ADDR_MY_COLLECT= "http://api.portal.example/shouji/?" +
			"type=user&class=collect&action=get&addtype=url";
	
	public static String ADDR_ADD_MY_GAME= "http://api.portal.example/shouji/?" +
			"type=user&class=collect&action=send&addtype=game";
	
	public static String ADDR_ADD_MY_ARTICLE= "http://api.portal.example/shouji/?" +
			"type=user&class=collect&action=send&addtype=url&addstr=url";
	
	/**
	 * The query ends at "begindate=", so the caller must append the date value before sending.
	 */
	public static final String ADDR_PUSH_MSG = "http://api.portal.example/shouji/?type=newmsg&class=hh&begindate=";
	// 获取应用更新的URL地址
	public static final String ADDR_REQUEST_APP_UPDATE_URL = "http://api.portal.example/shouji/?type=apk";
	//网络游戏 分类
	public static final String ADDR_GET_ONLINE_GAME_REMEN = "http://api.portal.example/shouji/?type=list&ol=1&order=click&limit=";
	/**
	 * Both online-game lists end at "limit=", so the caller supplies the limit; the two differ
	 * only in order=click versus order=id.
	 */
	public static final String ADDR_GET_ONLINE_GAME_NEW = "http://api.portal.example/shouji/?type=list&ol=1&order=id&limit=";
	
	
	
	
	//===== 网络版接口
	public static final String HOST_ADDR_FORMAL = "http://api.portal.example/shouji/?";
	// 测试地址
	public static final String HOST_ADDR_TEST = "http://api.portal.example/test/?";
	
	/**
	 * Every ADDR_ constant built from this root follows the choice between the formal and test
	 * prefixes. Because they are compile-time constants, switching the root requires recompiling
	 * every class that uses them.
	 */
	public static final String HOST_ADDR_ROOT = HOST_ADDR_FORMAL;
	
	//首页轮播接口
	public static final String ADDR_GET_BIG_TOP_PIC = HOST_ADDR_ROOT + "type=images";	
	//获取游戏列表
		public static final String ADDR_GET_GAME_LIST = HOST_ADDR_ROOT +  "type=list&limit=";
		//获取单机部分的推荐游戏
		public static final String ADDR_GAME_LIST_ROOT = HOST_ADDR_ROOT + "type=list&";
		//带搜索条件的获取游戏列表
		public static final String ADDR_GET_GAME_LIST_SEARCH_KEYWORD =HOST_ADDR_ROOT +  "type=list&order=click";
		
		//get sorts
		public static final String ADDR_GET_SORTS =HOST_ADDR_ROOT +  "limit=0,8&order=click";

		
		//获取分类信息
		public static final String ADDR_GET_ONE_GAME_SORT_LIST = HOST_ADDR_ROOT + "gametype=";
		//获取指定大类、子类的游戏列表
		public static final String ADDR_GET_GAME_LIST_SEARCH = HOST_ADDR_ROOT +  "order=click&model=&type=list&limit=";
		
		//获取热门搜索关键字
		public static final String ADDR_GET_HOT_GAME_KEYWORD = HOST_ADDR_ROOT + "type=hot";
		//获取相关游戏
		public static final String ADDR_GET_HOT_GAME_NET_GAME = HOST_ADDR_ROOT + "type=other&class=";
		//单机时下流行 - 里面的轮播图
		public static final String ADDR_ONE_GAME_PC = HOST_ADDR_ROOT + "type=page&class=tp&dtid=";
		
		//单机游戏_轮播图详情介绍里面的轮播图
		
		public static final String ADDR_ONE_GAME_PIC = HOST_ADDR_ROOT + "w=320&h=240&type=page&class=tp&dtid="; 
		
		/**
		 * Ends at "dtid=", so the caller appends the id.
		 */
		public static final String ADDR_ONE_GAME_INFO = HOST_ADDR_ROOT + "type=list&dtid=";
		
		public static final String ADDR_GET_ARTICLE = HOST_ADDR_ROOT + "w=200&h=150&type=page";
	
		//首页 其他三块 广告资源 顶部小图片广告
		public static final String ADDR_HOME_INFO_SHOUYE_TOP = HOST_ADDR_ROOT + "type=ad&ol=4";
		/**
		 * The ol values run 4, 5, 7, 6 for shouye, xinwen, gongelue and pingce, so they do not
		 * follow declaration order.
		 */
		public static final String ADDR_HOME_INFO_XINWEN_TOP = HOST_ADDR_ROOT + "type=ad&ol=5";
		public static final String ADDR_HOME_INFO_GONGELUE_TOP = HOST_ADDR_ROOT + "type=ad&ol=7";
		public static final String ADDR_HOME_INFO_PINGCE_TOP = HOST_ADDR_ROOT + "type=ad&ol=6";
		//get article by ID
		public static final String ADDR_REQUEST_ARTICLE_INFO = HOST_ADDR_ROOT + "type=html5&aid=";
		
		//网络游戏 顶部广告
		public static final String ADDR_ONE_GAME_NET_AD_TOP = HOST_ADDR_ROOT + "type=ad&ol=2";
		//单机游戏 顶部广告
		public static final String ADDR_ONE_GAME_CONSOLE_AD_TOP = HOST_ADDR_ROOT + "type=ad&ol=3";
		
				
				
				//单机游戏 底部的广告位标志
				public static final String ADDR_ONE_GAME_CONSOLE_AD_MID = HOST_ADDR_ROOT + "type=ad&ol=1";
				
				/**
				 * Of these four, only the pingce URL adds flag=c, the same letter as
				 * CONTENT_TYPE_TUIJIAN.
				 */
				public static final String ADDR_INFO_SHOUYE = HOST_ADDR_ROOT + "w=160&h=120&type=newpage&class=sy"; 
				public static final String ADDR_INFO_XINWEN = HOST_ADDR_ROOT + "w=160&h=120&type=newpage&class=zx"; 
				public static final String ADDR_INFO_GONGLUE = HOST_ADDR_ROOT + "w=160&h=120&type=newpage&class=gl";
				public static final String ADDR_INFO_PINGCE = HOST_ADDR_ROOT + "w=160&h=120&type=newpage&flag=c&class=pc";
				
				//=======  CONTENT_TYPE
			public static final String CONTENT_TYPE_TUIJIAN = "c";
			public static final String CONTENT_TYPE_TUPIAN = "p";
			public static final String CONTENT_TYPE_TUIGUANG = "f";
			
			/**
			 * Number of games requested per page.
			 */
			public static final int GETGAME_PAGE_SIZE = 20;
			/**
			 * BAST and ADDR_REQUEST_GET_BBS hold the same string, so both yield the same request
			 * once the dtid is appended.
			 */
			public static final String BAST = HOST_ADDR_ROOT + "type=bbs&dtid=";
			public static final String ADDR_REQUEST_GET_BBS = HOST_ADDR_ROOT + "type=bbs&dtid=";
			
			/**
			 * Both end in "&", so the caller appends key=value pairs directly without adding a
			 * separator first.
			 */
			public static final String ADDR_SEND_COMMENT = HOST_ADDR_ROOT + "type=newbbs&class=send&";
			public static final String ADDR_GET_COMMENT = HOST_ADDR_ROOT + "type=newbbs&class=get&";
			
			/**
			 * Also ends in "&" and needs its parameters appended by the caller.
			 */
			public static final String ADDR_MY_LI_BAO = HOST_ADDR_ROOT + "type=cdkey&";
			
			/**
			 * A plain label string, compared as written.
			 */
			public static final String SORT_NAME = "fenlei";
			 
			 
}
