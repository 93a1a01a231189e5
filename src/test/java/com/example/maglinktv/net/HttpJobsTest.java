package com.example.maglinktv.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import app.bridge.TaskRunnable;
import app.stream.ErrorCallbackTask;
import app.stream.ScriptTask;

import java.net.InetAddress;
import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpJobsTest {
  private final MockWebServer server = new MockWebServer();
  private Dart dart;

  @Before
  public void setUp() throws Exception {
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    dart = new Dart();
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  private JSONObject url(String path) throws Exception {
    return new JSONObject().put("url", server.url(path).toString());
  }

  private static String refused() throws Exception {
    MockWebServer closed = new MockWebServer();
    closed.start(InetAddress.getByName("127.0.0.1"), 0);
    String url = closed.url("/").toString();
    closed.shutdown();
    return url;
  }

  @Test
  public void resolveRedirectAnswersTheUrlReachedAfterEveryRedirect() throws Exception {
    server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/hop"));
    server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", "/live/index.m3u8"));
    server.enqueue(new MockResponse().setBody("#EXTM3U"));
    JSONArray reply = (JSONArray) dart.call("resolveRedirect", url("/channel/7"));
    assertEquals(server.url("/live/index.m3u8").toString(), reply.get(0));
  }

  @Test
  public void resolveRedirectWithoutRedirectOrServerIsAnError() throws Exception {
    server.enqueue(new MockResponse().setBody("same page"));
    JSONArray same = (JSONArray) dart.call("resolveRedirect", url("/channel/7"));
    assertEquals(3, same.length());
    assertTrue(same.getString(1).endsWith(server.url("/channel/7").toString()));
    JSONArray failed = (JSONArray) dart.call("resolveRedirect", new JSONObject().put("url", refused()));
    assertEquals(3, failed.length());
  }

  @Test
  public void fetchPageAnswersTheBodyAndSharesCookiesWithTheWebView() throws Exception {
    CookieManager.getInstance().setCookie(server.url("/").toString(), "session=abc123");
    server.enqueue(new MockResponse().setBody("<html>guide</html>").addHeader("Set-Cookie", "seen=1; Path=/"));
    JSONArray reply = (JSONArray) dart.call("fetchPage", url("/guide"));
    assertEquals("<html>guide</html>", reply.get(0));
    RecordedRequest request = server.takeRequest();
    assertEquals("session=abc123", request.getHeader("Cookie"));
    assertTrue(request.getHeader("User-Agent").length() > 0);
    assertTrue(CookieManager.getInstance().getCookie(server.url("/").toString()).contains("seen=1"));
  }

  @Test
  public void fetchPageReportsStatusAndFailure() throws Exception {
    server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
    JSONArray notFound = (JSONArray) dart.call("fetchPage", url("/gone"));
    assertTrue(notFound.getString(0).endsWith("404"));
    assertTrue(notFound.getString(1).endsWith("404"));
    JSONArray failed = (JSONArray) dart.call("fetchPage", new JSONObject().put("url", refused()));
    assertEquals(3, failed.length());
    assertTrue(failed.getString(1).length() > 0);
  }

  @Test
  public void originRepliesBuildTheirAnswers() throws Exception {
    AtomicReference<Object> reply = new AtomicReference<>();
    new TaskRunnable(5, Dart.result(reply), new URI("https://cdn.example.org/live/a.mpd")).run();
    String origin = ((JSONArray) Dart.decode(reply)).getString(0);
    assertTrue(origin.startsWith("https") && origin.endsWith("cdn.example.org"));

    Ref.ObjectRef finalUrl = new Ref.ObjectRef();
    finalUrl.element = "https://cdn.example.org/live/a.mpd";
    new ScriptTask(Dart.result(reply), finalUrl, 23).run();
    assertEquals("https://cdn.example.org", ((JSONArray) Dart.decode(reply)).get(0));

    new ScriptTask(Dart.result(reply), 403, finalUrl).run();
    JSONArray error = (JSONArray) Dart.decode(reply);
    assertTrue(error.getString(1).contains("403"));
    assertEquals(finalUrl.element, error.get(2));
  }

  @Test
  public void errorCallbacksFallBackOnlyOutsideMode0() throws Exception {
    AtomicReference<Object> reply = new AtomicReference<>();
    new ErrorCallbackTask(Dart.result(reply), new Exception(), 0).run();
    assertTrue(((JSONArray) Dart.decode(reply)).isNull(1));
    new ErrorCallbackTask(Dart.result(reply), new Exception(), 2).run();
    assertTrue(((JSONArray) Dart.decode(reply)).getString(1).length() > 0);
  }
}
