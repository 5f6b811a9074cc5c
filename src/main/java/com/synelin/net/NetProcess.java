/*
 * Builds a network status view from a layout resource, with a tip text, a progress bar and a
 * button that starts a request. The owner sets the request type and URL with setUrl and the
 * observer with setObsever. Each button click then shows the progress bar and launches a new
 * BaseRequest with those values, skipping the request when the URL is null or empty. The constants
 * define the timeouts, the status codes BaseRequest reports and the matching tip strings.
 */
package com.synelin.net;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.newsdk.R;

public class NetProcess {

	public static final String TAG = "NetProcess";
	public static final int NET_CONNECT_TIMEOUT = 20 * 1000;// 连接超时20秒
	public static final int NET_REQUEST_TIMEOUT = 20 * 1000;// 请求超时20秒
	public static final int NET_SUCCESS = 0;// 网络请求成功
	public static final int NET_FAIL = -1;// 网络请求失败
	public static final int NET_ERROR = -2;// 网络请求错误
	public static final int NET_TIMEOUT = -3;// 网络请求超时
	public static final String TIP_FAIL = "网络失败，请重试！";
	public static final String TIP_ERROR = "网络错误，请重试！";
	public static final String TIP_TIMEOUT = "网络超时，请重试！";

	private Context context;
	private String url;
	private int type;

	private LayoutInflater inflater;

	private View view;

	private  Button button;
	private TextView tvTip;

	private ProgressBar pb;

	private ResponeObserver observer;

	public NetProcess(Context c) {
		this.context = c;
		init();
		regListener();
	}

	private void init() {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.net_process, null);
		button = (Button) view.findViewById(R.id.net_status_bt);
		tvTip = (TextView) view.findViewById(R.id.net_status_tv);
		pb=(ProgressBar) view.findViewById(R.id.net_status_pb);
		// The bar starts hidden until a click or setProgressVisible shows it.
		pb.setVisibility(View.GONE);
	}

	// 类型：给后台reqtype的值
	public void setUrl(int type, String url) {
		this.url = url;
		this.type = type;
	}

	public void setObsever(ResponeObserver observer) {
		this.observer = observer;
	}

	/**
	 * Replaces the bar that the click handler and setProgressVisible act on; with null, clicks
	 * skip the bar while setProgressVisible throws a NullPointerException.
	 */
	public void setProgressBar(ProgressBar pb) {
		this.pb = pb;
	}
	
	
	private void regListener() {
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (pb != null){
					pb.setVisibility(View.VISIBLE);
				}
				
				if (url != null && url.length() > 0) {
					// A new task is built on each click because an AsyncTask can run only once;
					// the observer, type and URL are read at click time.
					BaseRequest request = new BaseRequest();
					request.SetResponeObserver(observer, context);
					request.SetRequestType(type);
					Log.i(TAG, type + "");
					Log.i(TAG, url);
					request.execute(url);
				}
			}
		});
	}

	public void setText(String text) {
		tvTip.setText(text);
	}

	public void setProgressVisible(boolean progressVisible) {
		if (progressVisible) {
			pb.setVisibility(View.VISIBLE);
		} else {
			pb.setVisibility(View.GONE);
		}
	}

	public int getVisible() {
		return view.getVisibility();
	}

	public void setVisible(boolean isVisible) {
		if (isVisible) {
			view.setVisibility(View.VISIBLE);
		} else {
			// GONE removes the view from layout as well as hiding it.
			view.setVisibility(View.GONE);
		}
	}

	public View getView() {
		return view;
	}
}
