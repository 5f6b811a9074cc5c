/*
 * Runs one HTTP request off the UI thread and hands the parsed result back on it. Callers set the
 * observer, the request type and an optional post body before execute. doInBackground sends a GET
 * when no post body was set, otherwise a form POST, reads the body into one string and passes it
 * to DataParseUtil.Parse with the request type. Timeout, protocol, I/O, state and JSON failures
 * set a NetProcess status code and the request type rather than throwing. onPostExecute forwards
 * the filled BaseRespone to the observer with the request type.
 */
package com.synelin.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.json.JSONException;

public class BaseRequest extends AsyncTask<String, Integer, BaseRespone> {
	/**
	 * Receives the result in onPostExecute; while null, the finished result is dropped.
	 */
	ResponeObserver responeobserver = null;
	/**
	 * Passed to the parser, written into responetype on every failure path, and echoed as the
	 * second argument of the callback.
	 */
	int requesttype = 0;
	private ProgressDialog pd;
	private String postdata = null;
	private Context context;
	private boolean isCache = true;

	public void SetRequestType(int aRequestType) {
		this.requesttype = aRequestType;
	}

	public void SetResponeObserver(ResponeObserver aResponeObserver,
			Context aContext) {
		this.responeobserver = aResponeObserver;
		this.context = aContext;
	}

	public void setCache(boolean isCache) {
		this.isCache = isCache;

	}

	int num;

	/**
	 * 读取网络数据
	 */
	private String convertStreamToString(InputStream is, String path) {
		// Joins lines without separators, so line breaks in the body are lost; a read error is
		// printed and the text read so far is returned, and the stream is closed either way.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		return sb.toString();

	}

	@Override
	protected BaseRespone doInBackground(String... params) {

		BaseRespone baserespone = new BaseRespone();
		HttpResponse httpResponse;
		HttpClient client = new DefaultHttpClient();

		String url = params[0];
		try {
			// A null body selects GET; any non-null value, even an empty string, selects POST.
			if (postdata == null) {
				HttpGet get = new HttpGet(url);
				// Both limits come from NetProcess and are 20000 ms each.
				get.getParams().setParameter(
						CoreConnectionPNames.CONNECTION_TIMEOUT,
						NetProcess.NET_CONNECT_TIMEOUT);
				get.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
						NetProcess.NET_REQUEST_TIMEOUT);
				httpResponse = client.execute(get);
			} else {
				HttpPost post = new HttpPost(url);
				post.getParams().setParameter(
						CoreConnectionPNames.CONNECTION_TIMEOUT,
						NetProcess.NET_CONNECT_TIMEOUT);
				post.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
						NetProcess.NET_REQUEST_TIMEOUT);

				List<NameValuePair> params1 = new ArrayList<NameValuePair>();
				// The whole post body travels as one form field named "update", encoded as UTF-8.
				params1.add(new BasicNameValuePair("update", postdata));
				post.setEntity(new UrlEncodedFormEntity(params1, "UTF-8"));
				httpResponse = client.execute(post);
			}

			HttpEntity entity = httpResponse.getEntity();
			// Only status 200 is parsed; any other status yields NET_FAIL without the body being
			// read.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

				InputStream is = entity.getContent();
				String linestr = convertStreamToString(is, url);

				try {
					// The parser fills the same response object; if the JSON cannot be parsed, the
					// status becomes NET_ERROR instead.
					DataParseUtil.Parse(linestr, baserespone,this.requesttype);
				} catch (JSONException e) {
					e.printStackTrace();
					System.out.println("解析失败");
					baserespone.status = NetProcess.NET_ERROR;
					baserespone.responetype = this.requesttype;
				}
			} else {
				baserespone.status = NetProcess.NET_FAIL;
				baserespone.responetype = this.requesttype;
			}

		} catch (SocketTimeoutException e) {
			baserespone.status = NetProcess.NET_TIMEOUT;
			baserespone.responetype = this.requesttype;
		} catch (ClientProtocolException e) {
			baserespone.status = NetProcess.NET_FAIL;
			baserespone.responetype = this.requesttype;
			e.printStackTrace();
		} catch (IllegalStateException e) {
			baserespone.status = NetProcess.NET_FAIL;
			baserespone.responetype = this.requesttype;
			e.printStackTrace();
		} catch (IOException e) {
			baserespone.status = NetProcess.NET_FAIL;
			baserespone.responetype = this.requesttype;
			e.printStackTrace();
		}

		return baserespone;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(BaseRespone result) {
		// Runs on the UI thread after doInBackground returns; it is not called if the task was
		// cancelled.
		if (responeobserver != null) {
			responeobserver.ResponeData(result, requesttype);
		}
	}

	/**
	 * Must be called before execute for the request to be sent as a POST.
	 */
	public void PostData(String aPostData) {
		this.postdata = aPostData;
	}

}
