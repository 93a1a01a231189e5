package com.example.maglinktv.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.stream.JsBridge;
import app.stream.ScriptResultCallback;
import app.stream.ViewUpdater;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
  private static final String PAGE = "https://tv.example.org/watch/7";
  private static final String STREAM = "https://cdn.example.org/hls/live/index.m3u8?token=7";
  private final Dart dart = new Dart();

  private AtomicReference<Object> send(String method, String url) throws Exception {
    AtomicReference<Object> reply = dart.send(MainActivity.CHANNEL, method, new JSONObject().put("url", url));
    Dart.idle(0);
    return reply;
  }

  private FrameLayout container() {
    ViewGroup decor = (ViewGroup) dart.activity.getWindow().getDecorView();
    return (FrameLayout) decor.getChildAt(decor.getChildCount() - 1);
  }

  private static WebResourceRequest request(String url) {
    return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
  }

  @Test
  public void extractStreamAnswersTheFirstStreamRequestOnce() throws Exception {
    AtomicReference<Object> reply = send("extractStream", PAGE);
    FrameLayout container = container();
    WebView web = (WebView) container.getChildAt(0);
    View overlay = container.getChildAt(1);
    ShadowWebView shadow = shadowOf(web);
    assertEquals(PAGE, shadow.getLastLoadedUrl());
    assertEquals(1, shadow.getLastAdditionalHttpHeaders().size());
    assertEquals(View.GONE, container.getVisibility());

    WebViewClient client = shadow.getWebViewClient();
    client.onPageFinished(web, PAGE);
    shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("\"waiting\"");
    Dart.idle(0);
    assertEquals(View.VISIBLE, container.getVisibility());
    assertNull(overlay.getParent());

    client.shouldInterceptRequest(web, request("https://tv.example.org/img/logo.png"));
    assertEquals("none", reply.get());
    client.shouldInterceptRequest(web, request(STREAM));
    client.shouldInterceptRequest(web, request(STREAM + "&second=1"));
    assertEquals(new JSONArray().put(STREAM).toString(), dart.await(reply).toString());
    assertTrue(shadow.wasDestroyCalled());
    assertNull(container.getParent());
    Dart.idle(30000);
  }

  @Test
  public void extractStreamWithoutStreamAnswersNullAfter30Seconds() throws Exception {
    AtomicReference<Object> reply = send("extractStream", PAGE);
    WebView web = (WebView) container().getChildAt(0);
    Dart.idle(29000);
    assertEquals("none", reply.get());
    Dart.idle(1000);
    assertTrue(((JSONArray) Dart.decode(reply)).isNull(0));
    shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(STREAM));
    Dart.idle(0);
    assertTrue(((JSONArray) Dart.decode(reply)).isNull(0));
  }

  @Test
  public void captureDashProbesEvery700MsUntil15SecondsPass() throws Exception {
    AtomicReference<Object> reply = send("captureDash", PAGE);
    FrameLayout container = container();
    WebView web = (WebView) container.getChildAt(0);
    ShadowWebView shadow = shadowOf(web);
    WebViewClient client = shadow.getWebViewClient();
    client.onPageStarted(web, PAGE, null);
    assertEquals(dart.activity.injectScript, shadow.getLastEvaluatedJavascript());
    String manifest = "https://cdn.example.org/dash/live/manifest.mpd";
    client.shouldInterceptRequest(web, request(manifest));
    client.shouldInterceptRequest(web, request(manifest + "?again=1"));
    client.onPageFinished(web, PAGE);
    Dart.idle(1500);
    ScriptResultCallback probe = (ScriptResultCallback) shadow.getLastEvaluatedJavascriptCallback();
    assertEquals(manifest, probe.capturedUrl.get());
    probe.onReceiveValue("null");
    Dart.idle(700);
    assertNotSame(probe, shadow.getLastEvaluatedJavascriptCallback());
    Dart.idle(12800);
    assertTrue(((JSONArray) Dart.decode(reply)).isNull(0));
    assertNull(container.getParent());
  }

  @Test
  public void fetchProtectedAnswersQueuedPagesInOrder() throws Exception {
    AtomicReference<Object> first = send("fetchProtected", PAGE);
    AtomicReference<Object> second = send("fetchProtected", PAGE + "/next");
    WebView web = dart.activity.webView;
    ShadowWebView shadow = shadowOf(web);
    assertEquals(PAGE, shadow.getLastLoadedUrl());
    shadow.getWebViewClient().onPageFinished(web, PAGE);
    assertTrue(shadow.getLastEvaluatedJavascript().length() > 0);
    new ViewUpdater(dart.activity, 1).run();
    assertEquals(View.GONE, dart.activity.loadingOverlay.getVisibility());
    ((JsBridge) shadow.getJavascriptInterface(MainActivity.BRIDGE_NAME)).onResult("Channel 7 schedule");
    assertEquals(new JSONArray().put("Channel 7 schedule").toString(), Dart.decode(first).toString());
    assertTrue(shadow.wasDestroyCalled());
    assertEquals(PAGE + "/next", shadowOf(dart.activity.webView).getLastLoadedUrl());
    assertEquals("none", second.get());
    assertEquals(3, ((JSONArray) dart.await(second)).length());
    assertNull(dart.activity.resultCallback);
  }

  @Test
  public void viewIntentsReachTheListeningFlutterSideOnly() throws Exception {
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE));
    dart.await(dart.send(MainActivity.EVENTS, "listen", null));
    dart.controller.newIntent(view);
    Dart.idle(0);
    assertEquals(1, dart.received.size());
    assertEquals(MainActivity.EVENTS, dart.received.get(0)[0]);
    assertEquals(new JSONArray().put(PAGE).toString(), dart.received.get(0)[1].toString());
    dart.await(dart.send(MainActivity.EVENTS, "cancel", null));
    dart.controller.newIntent(view);
    Dart.idle(0);
    assertEquals(1, dart.received.size());
  }
}
