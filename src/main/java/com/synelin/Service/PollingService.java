/*
 * Sticky background service that polls a news feed every five minutes and turns the first item of
 * a reply into a notification. onStartCommand schedules the Timer only once per instance. Each
 * TimerTask run sends a request carrying begindate and the app version, and the reply comes back
 * through ResponeData. A successful reply moves begindate to the server's current time and saves
 * it, so the next poll, and a recreated service through onCreate, asks from that time. The item's
 * class decides which activity the notification opens and which extra it carries.
 */
package com.synelin.Service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.example.newsdk.R;
import com.synelin.InfinitePrivateEye2.CommentActivity;
import com.synelin.InfinitePrivateEye2.InfinitePrivateEye2Sub;
import com.synelin.net.BaseRequest;
import com.synelin.net.BaseRespone;
import com.synelin.net.NetProcess;
import com.synelin.net.PushData;
import com.synelin.net.ResponeObserver;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PollingService extends Service implements ResponeObserver {
	private NotificationManager mManager;
	/**
	 * Held in seconds, not milliseconds, since the first-run default divides
	 * System.currentTimeMillis by 1000. It is volatile because ResponeData writes it while the
	 * Timer thread reads it.
	 */
	private volatile long begindate;
	private String title, gamebody;
	private GameInfoItem gameinfo;
	/**
	 * Starts at 1000 and is raised before each post, so the first notification uses id 1001.
	 */
	private volatile int notificationId = 1000;
	/**
	 * Cleared after the first start, so a later onStartCommand on the same instance does not
	 * schedule a second timer.
	 */
	private boolean switchs = true;
	private int timeDelay = 5;//5分钟进去一次网络访问
	private Timer timer;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// A saved value of 0 means no reply time has been stored yet.
		begindate = getPerTime();
		if (begindate == 0) {
			begindate = System.currentTimeMillis() / 1000;
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("后台服务器用了START_STICKY属性。");
		if (switchs) {
			System.out.println("开始访问网络的数据");
			requestServer();
			switchs = false;
		}
		// START_STICKY asks the system to recreate the service if it is killed. The new instance
		// reads begindate back from preferences.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// The polls end with the service; a restarted instance schedules its own timer.
		if (timer != null)
			timer.cancel();
		super.onDestroy();
	}

	private void requestServer() {
		// 定时任务
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				BaseRequest baserequest = new BaseRequest();
				// The push type ties the request to its branch in ResponeData.
				baserequest.SetRequestType(definecomm.RESPONE_TYPE_PUSH_MSG);
				// This service acts both as the Context and as the observer that receives the
				// result.
				baserequest.SetResponeObserver(PollingService.this,
						PollingService.this);
				String url = "http://api.newsfeed.example/shouji/?type=newmsg&class=hh&begindate="
						+ begindate
						+ "&version="
						+ NetUtil.getVersion(getApplicationContext());
				baserequest.execute(url);
			}
		};

		timer = new Timer();
		long delay = 0;
		// With timeDelay at 5, the period is 5 * 1000 * 60 = 300000 ms, and a delay of 0 sends the
		// first request at once.
		long intevalPeriod = timeDelay * 1000 * 60; // 间隔分钟
		timer.schedule(task, delay, intevalPeriod);

	}

	@SuppressWarnings("deprecation")
	private void showNotification(Class<? extends Activity> cls, String key,
			String value) {
		mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		Notification mNotification = new Notification();

		// 设置属性值
		mNotification.icon = R.drawable.ic_launcher;
		mNotification.tickerText = title;
		// 向通知添加声音效果
		mNotification.defaults |= Notification.DEFAULT_SOUND;
		// FLAG_AUTO_CANCEL removes the notification once it is tapped.
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
		mNotification.when = System.currentTimeMillis();

		// Title, text and tap intent, as setLatestEventInfo set them before the platform dropped it.
		Intent intent = new Intent(PollingService.this, cls);
		intent.putExtra(key, value);
		// The tomain and title extras are added for every item type, while the key and value vary
		// with the item's class.
		intent.putExtra("tomain", "tomain");
		intent.putExtra("title", title);
		notificationId++;
		// The notification's own id as request code keeps FLAG_CANCEL_CURRENT from cancelling an
		// earlier one's intent.
		PendingIntent pIntent = PendingIntent.getActivity(PollingService.this,
				notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		mNotification.extras.putCharSequence(Notification.EXTRA_TITLE, title);
		mNotification.extras.putCharSequence(Notification.EXTRA_TEXT, gamebody);
		mNotification.contentIntent = pIntent;
		// 通过通知管理器来发通知
		mManager.notify(notificationId, mNotification);

	}

	@Override
	public void ResponeData(BaseRespone response, int responeType) {
		switch (responeType) {
		case definecomm.RESPONE_TYPE_PUSH_MSG:
			// Only NET_SUCCESS with a body is handled; anything else leaves begindate unchanged.
			if (response.status == NetProcess.NET_SUCCESS) {
				if (response.baseresponedata != null) {
					PushData pushData = (PushData) response.baseresponedata;

					ArrayList<PushDateItem> pushDataList = pushData.pushDataList;
					// The server time is saved before the list is checked, so even an empty reply
					// moves the next poll's begindate forward.
					begindate = pushData.currentservertime;
					saveCurrentTime(begindate);
					if (pushDataList.size() > 0) {
						// Only the first item in the reply becomes a notification.
						PushDateItem pushDateItem = pushDataList.get(0);
						String classType = pushDateItem.classType;
						gameinfo = new GameInfoItem();
						title = pushDateItem.title;
						gamebody = pushDateItem.gamebody;

						// "game" items open CommentActivity with gameId set to dtid. "page" items
						// open it with id. Any other class opens InfinitePrivateEye2Sub without a
						// key and value pair.
						if ("game".equals(classType)) {
							showNotification(CommentActivity.class,"gameId",pushDateItem.dtid);
						}else if("page".equals(classType)){
							showNotification(CommentActivity.class,"id",pushDateItem.id);
						}else{
							showNotification(InfinitePrivateEye2Sub.class,null,null);
						}
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取上次结束的时间
	 * 
	 * @return
	 */
	private long getPerTime() {
		// Uses the same pertime file and currenttime key as saveCurrentTime, and returns 0 when
		// nothing has been saved.
		SharedPreferences perTime = getSharedPreferences("pertime",
				MODE_PRIVATE);
		return perTime.getLong("currenttime", 0L);
	}

	/**
	 * 保存本次结束的时间
	 */
	private void saveCurrentTime(long currenttime) {
		SharedPreferences perTime = getSharedPreferences("pertime",
				MODE_PRIVATE);
		SharedPreferences.Editor edit = perTime.edit();
		edit.putLong("currenttime", currenttime);
		// commit writes synchronously, so the saved time is on disk before the reply handling
		// continues.
		edit.commit();
	}
}
