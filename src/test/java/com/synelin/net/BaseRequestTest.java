/*
 * Tests BaseRequest, which sends a request to a URL in the background and hands the parsed
 * BaseRespone to a ResponeObserver, against an in-process HttpServer on a loopback port. It also
 * tests the retry view of NetProcess, which resends a request. The observer records the reply and
 * the thread it ran on, and awaitReply idles the main looper until that reply arrives. NET_SUCCESS
 * is checked for a 200 reply, NET_FAIL for a 404 or a stopped server, and NET_ERROR for a body
 * that cannot be parsed.
 */
package com.synelin.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.newsdk.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {
	private HttpServer server;
	private String base;
	/**
	 * volatile because the server's handler thread writes it and the test thread reads it.
	 */
	private volatile String posted;
	private BaseRespone reply;
	private Thread replyThread;
	private final ResponeObserver observer = (respone, type) -> {
		reply = respone;
		replyThread = Thread.currentThread();
	};

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back into base.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// /broken answers with HTML that cannot be parsed and /missing with a 404; every other
			// path gets the JSON array a, b.
			byte[] body = (path.equals("/broken") ? "<html>" : "[\"a\",\"b\"]").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private BaseRespone awaitReply() throws InterruptedException {
		// Waits up to about five seconds; each pass idles the main looper so that the observer
		// callback posted there can run.
		for (int i = 0; i < 500 && reply == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return reply;
	}

	private BaseRespone send(String url, String post) throws InterruptedException {
		BaseRequest request = new BaseRequest();
		// Type 69 makes the parser turn a JSON array of strings into a list, as DataParseUtilTest
		// shows.
		request.SetRequestType(69);
		request.SetResponeObserver(observer, RuntimeEnvironment.getApplication());
		request.PostData(post);
		request.execute(url);
		return awaitReply();
	}

	@Test
	public void aReplyIsParsedAndHandedToTheObserverOnTheMainThread() throws Exception {
		BaseRespone respone = send(base + "/hot", null);
		assertEquals(NetProcess.NET_SUCCESS, respone.status);
		assertEquals(Arrays.asList("a", "b"), respone.obj);
		assertSame(Looper.getMainLooper().getThread(), replyThread);
		// With no post data, the request still arrives, with an empty body.
		assertEquals("", posted);
	}

	@Test
	public void postSendsTheUpdateField() throws Exception {
		send(base + "/hot", "v=2&x");
		// The post text becomes the form-encoded value of update, so = and & arrive as %3D and
		// %26.
		assertEquals("update=v%3D2%26x", posted);
	}

	@Test
	public void failuresGiveTheirStatus() throws Exception {
		assertEquals(NetProcess.NET_FAIL, send(base + "/missing", null).status);
		// The observer gets back the type given to SetRequestType.
		assertEquals(69, reply.responetype);
		// reply is cleared so that awaitReply waits for the next answer instead of returning the
		// previous one.
		reply = null;
		assertEquals(NetProcess.NET_ERROR, send(base + "/broken", null).status);
		reply = null;
		// With the server stopped the connection itself fails, which gives NET_FAIL, as the 404
		// did.
		server.stop(0);
		assertEquals(NetProcess.NET_FAIL, send(base + "/hot", null).status);
	}

	@Test
	public void retryViewResendsItsRequest() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NetProcess retry = new NetProcess(activity);
		activity.setContentView(retry.getView());
		assertTrue(retry.getView().isShown());
		View spinner = retry.getView().findViewById(R.id.net_status_pb);
		// The spinner stays hidden until the retry button is pressed.
		assertEquals(View.GONE, spinner.getVisibility());

		retry.setUrl(69, base + "/hot");
		retry.setObsever(observer);
		// The click sends the request given to setUrl and shows the spinner.
		retry.getView().findViewById(R.id.net_status_bt).performClick();
		assertEquals(View.VISIBLE, spinner.getVisibility());
		assertEquals(Arrays.asList("a", "b"), awaitReply().obj);

		retry.setText(NetProcess.TIP_FAIL);
		assertEquals(NetProcess.TIP_FAIL, ((TextView) retry.getView().findViewById(R.id.net_status_tv)).getText().toString());
		retry.setVisible(false);
		// getVisible gives the view's visibility constant, and false maps to GONE.
		assertEquals(View.GONE, retry.getVisible());
	}
}
