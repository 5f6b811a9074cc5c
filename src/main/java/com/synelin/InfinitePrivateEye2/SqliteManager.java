/*
 * Static gateway that the rest of the app calls to open, query, update and close four SQLite
 * databases through one shared DatabaseControl. It also holds helpers for vibration, sound
 * effects, in-app purchase, opening web pages and formatting today's date. The Context and the
 * main InfinitePrivateEye2 object live in static fields, and setContext and setInfinitePrivateEye2
 * must run before any helper that uses them, or that helper throws NullPointerException. Each
 * database follows open, then select or update, then close. Only the open methods catch
 * SQLiteException, and they turn it into a false return.
 */
package com.synelin.InfinitePrivateEye2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;

import java.util.Calendar;
import java.util.Locale;

public class SqliteManager {	
	private static InfinitePrivateEye2 _infinitePrivateEye2;
	private static Context myContext;
	
	public static String PACKAGE_NAME = "com.synelin.InfinitePrivateEye2";
	public static String BANNER_PACKAGE_NAME = "";
	/**
	 * DB_PATH is built once, when the class loads, so assigning PACKAGE_NAME later does not change
	 * it.
	 */
	public static String DB_PATH = "/data/data/" + PACKAGE_NAME + "/databases/";
	public static String DB_SHARE = "ShareDB.database";
	public static String DB_SAVE = "SaveDB.database";
	public static String DB_RESOURCE = "ResourceDB.database";
	
	/**
	 * Every database method below forwards to this one instance.
	 */
	private static DatabaseControl myDBControl = new DatabaseControl();
	
	// 画面のエピソードデータ名称
	private static String _episodeDBFileName = "";

	// The last effect's sound pool, released when the next effect makes its own.
	private static SoundPool effectSoundPool;

	public static String purchaseID = "";
	
	// ****************************************************************************
	//  対外アクセス変数
	// ****************************************************************************
	//　Contextのセット
	public static void setContext(Context Context) {
		myContext = Context;
	}

	//　InfinitePrivateEye2クラスの参照のセット
	public static void setInfinitePrivateEye2(InfinitePrivateEye2 infinitePrivateEye2) {
		_infinitePrivateEye2 = infinitePrivateEye2;
	}
	
	//　エピソードDBファイル名の取得
	public static String getCommonDBFileName(){
		return _episodeDBFileName;
	}
	
	// ****************************************************************************
	//  DB-File Open処理
	// ****************************************************************************
	//　Common-DBファイルオープン処理
	public static boolean openCommonDB(){
		// The result stays false when the open throws SQLiteException. The message is logged under
		// the tag SQLITE and is not rethrown.
		boolean ret = false;		
		try{
			myDBControl.openCommonDB();
			ret = true;
		}
		catch (SQLiteException e){
			// SQLエラーログ出力
			Log.d("SQLITE",e.getMessage());
		}
		return ret;
	}
	
	//　Share-DBファイルオープン処理
	public static boolean openShareDB(){
		boolean ret = false;		
		try{
			myDBControl.openShareDB();
			ret = true;
		}
		catch (SQLiteException e){
			// SQLエラーログ出力
			Log.d("SQLITE",e.getMessage());
		}
		return ret;
	}
	
	//　Save-DBファイルオープン処理
	public static boolean openSaveDB(){
		boolean ret = false;		
		try{
			myDBControl.openSaveDB();
			ret = true;
		}
		catch (SQLiteException e){
			// SQLエラーログ出力
			Log.d("SQLITE",e.getMessage());
		}
		return ret;
	}
	
	//　Resource-DBファイルオープン処理
	public static boolean openResourceDB(){
		// Same pattern as the other open methods, but a failure here is swallowed without a log,
		// so the false return is the only sign of it.
		boolean ret = false;		
		try{
			myDBControl.openResourceDB();
			ret = true;
		}
		catch (SQLiteException e){
		}
		return ret;
	}
	
	// ****************************************************************************
	//  DB-Select処理
	// ****************************************************************************
	//　Common-DBファイルに対するselect実行
	public static String[][] returnDataFromCommonDB(String sql){
		// The SQL is passed through unchanged, and any exception from DatabaseControl is not
		// caught here.
		return myDBControl.returnDataFromCommonDB(sql);
	}
	
	//　Share-DBファイルに対するselect実行
	public static String[][] returnDataFromShareDB(String sql){
		return myDBControl.returnDataFromShareDB(sql);
	}
	
	//　Save-DBファイルに対するselect実行
	public static String[][] returnDataFromSaveDB(String sql){
		return myDBControl.returnDataFromSaveDB(sql);
	}
	
	//　Resource-DBファイルに対するselect実行
	public static String[][] returnDataFromResourceDB(String sql){
		return myDBControl.returnDataFromResourceDB(sql);
	}

	// ****************************************************************************
	//  DB-Update処理
	// ****************************************************************************
	//　Save-DBファイルに対する非selectのSQL実行
	public static void nonReturnQueryFromSaveDB(String sql){
		// Nothing is returned, so a caller cannot tell from this method whether the statement
		// succeeded.
		myDBControl.nonReturnQueryFromSaveDB(sql);
	}
	
	//　Save-DBファイルに対する非selectのSQL実行(複数SQL)
	public static void nonReturnQuerysFromSaveDB(String[] sql){
		myDBControl.nonReturnQuerysFromSaveDB(sql);
	}
	
	//　Resource-DBファイルに対する非selectのSQL実行(複数SQL)
	public static void nonReturnQuerysFromResourceDB(String[] sql){
		myDBControl.nonReturnQuerysFromResourceDB(sql);
	}

	// ****************************************************************************
	//  DB-Close処理
	// ****************************************************************************
	//　Common-DBファイルクローズ処理
	public static void closeCommonDB(){
		myDBControl.closeCommonDB();
	}
	
	//　Share-DBファイルクローズ処理
	public static void closeShareDB(){
		myDBControl.closeShareDB();
	}
	
	//　Save-DBファイルクローズ処理
	public static void closeSaveDB(){
		myDBControl.closeSaveDB();
	}
	
	//　Resource-DBファイルクローズ処理
	public static void closeResourceDB(){
		myDBControl.closeResourceDB();
	}

	// ****************************************************************************
	//　オリジナルメソッド
	// ****************************************************************************

	// ****************************************************************************
	// 評価ページへ飛ぶ
	// ****************************************************************************
	public static void moveReviewPage() {
		// Opens the page through an ACTION_VIEW intent started from myContext, so setContext must
		// have run first. PACKAGE_NAME is appended directly to the end of the query string.
		Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		marketLaunch.setData(Uri
				.parse("http://api.braronia.com/test/?type=html5&aid=194100"
						+ PACKAGE_NAME));
		myContext.startActivity(marketLaunch);
	}

	// ****************************************************************************
	// バナーに飛ぶ
	// ****************************************************************************
	public static void moveBannerPage() {
		// Works like moveReviewPage but appends BANNER_PACKAGE_NAME, which starts empty.
		Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		marketLaunch.setData(Uri
				.parse("http://api.braronia.com/test/?type=html5&aid=194100"
						+ BANNER_PACKAGE_NAME));
		myContext.startActivity(marketLaunch);
	}

	// ****************************************************************************
	// 画面エピソードDBファイル名を設定
	// ****************************************************************************
	public static void setCommonDBFileName(String fName) {
		// Stores the name, then has the main object build the database file, passing the name as
		// both file arguments together with true. setInfinitePrivateEye2 must have run first.
		_episodeDBFileName = fName;
		_infinitePrivateEye2
				.makeDatabaseFile(_episodeDBFileName, _episodeDBFileName, true);
	}

	// ****************************************************************************
	// データベースバージョン(SaveDBバージョン)の取得値、セット
	// ****************************************************************************
	public static int getSaveDBVersion() {
		return myDBControl.getSaveDBVersion();
	}
	public static void setSaveDBVersion(int version) {
		myDBControl.setSaveDBVersion(version);
	}

	// ****************************************************************************
	// 	「 振動 」処理
	// ****************************************************************************
	public static void playVibrator() {
		// バイブレータを取得
		Vibrator vibrator = (Vibrator)myContext.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 200 ms. The platform requires the VIBRATE permission for this call.
		vibrator.vibrate(200);
	}

	// ****************************************************************************
	// 	「 アイテム購入 」処理
	// ****************************************************************************
	public static void purchaseItem(String pID) {
		// pIDを商品IDに変換
		if(pID.equals("0910002809")){
			pID = "com.synelin.infiniteprivateeye2.100p";
		} else if(pID.equals("0910002810")){
			pID = "com.synelin.infiniteprivateeye2.300p";
		} else if(pID.equals("0910002811")){
			pID = "com.synelin.infiniteprivateeye2.500p";
		} else if(pID.equals("0910002812")){
			pID = "com.synelin.infiniteprivateeye2.1000p";
		} else if(pID.equals("0910002813")){
			pID = "com.synelin.infiniteprivateeye2.2000p";
		}
		_infinitePrivateEye2.purchaseItem(pID);
	}
	
	// ****************************************************************************
	// 	「 効果音 」処理
	// ****************************************************************************
	public static void playEffectSound(String SoundFile) {
		// SoundPoolオブジェクト生成
		if (effectSoundPool != null)
			effectSoundPool.release();
		// The pool allows a single stream on the music stream, and it is kept in effectSoundPool
		// so the next call can release it.
		SoundPool sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		effectSoundPool = sp;
		// 再生するファイルを読み込み
		int soundCurrect = sp.load(SoundFile, 1);
		sp.play(soundCurrect, 1.0F, 1.0F, 1, 0, 1.0F);
		int counter = 0;
		int loop = 1000;
		int sleepTime = 10;

		// 読み込み完了まで再生を再試行
		while (0 == sp.play(soundCurrect, 1.0F, 1.0F, 1, 0, 1.0F)) {
			if (counter >= loop)
				break;
			counter++;
			SystemClock.sleep(sleepTime);
		}
	}

	// ****************************************************************************
	// 	「 年月日処理(DB処理用) 」処理
	// ****************************************************************************
	public static String getNowDate() {
		// Calendar.MONTH is zero-based, hence the +1. Month and day take two digits each, so the
		// date is always yyyyMMdd.
		Calendar cal = Calendar.getInstance();
		// Locale.US keeps the zero-padded month and day in ASCII digits whatever the device locale
		// is.
		String target_date = "";

		// 年
		target_date = String
				.valueOf(cal.get(Calendar.YEAR))
				+
				// 月
				String.format(Locale.US, "%02d", cal.get(Calendar.MONTH) + 1)
				+
				// 日
				String.format(Locale.US, "%02d", cal.get(Calendar.DAY_OF_MONTH));

		return target_date;
	}
}
