package com.example.maglinktv.net;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.bridge.MediaBridge;
import app.bridge.TaskRunnable;
import app.bridge.h0_2;
import app.player.PendingRequest;
import app.stream.ChannelLoadTask;
import app.stream.DashLoader;
import app.stream.HttpRequestTask;
import app.stream.JsBridge;
import app.stream.KeepScreenOnTask;
import app.stream.QueueRequestTask;
import app.stream.UrlCheckTask;
import app.stream.ViewUpdater;
import app.stream.WebPageClient;
import app.stream.WebViewLoader;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Answers the Flutter side: method calls on "app/native" start the app's tasks, and URLs that
 * reach the running activity go out as events on "app/urls".
 */
public class MainActivity extends FlutterActivity implements a3.o, a3.j_2 {
  public static final String CHANNEL = "app/native";
  public static final String EVENTS = "app/urls";
  /** The name the page scripts reach JsBridge under. */
  public static final String BRIDGE_NAME = "AppBridge";
  private static final int MATCH = FrameLayout.LayoutParams.MATCH_PARENT;

  /** Page fetches and DASH requests carry the cookies of the WebView flows, and store theirs there. */
  public final CookieJar cookieJar = new CookieJar() {
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
      for (Cookie cookie : cookies) CookieManager.getInstance().setCookie(url.toString(), cookie.toString());
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
      List<Cookie> cookies = new ArrayList<>();
      String header = CookieManager.getInstance().getCookie(url.toString());
      if (header == null) return cookies;
      for (String pair : header.split(";")) {
        Cookie cookie = Cookie.parse(url, pair.trim());
        if (cookie != null) cookies.add(cookie);
      }
      return cookies;
    }
  };
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public h0_2 player;
  public final ArrayDeque<PendingRequest> pendingRequests = new ArrayDeque<>();
  public a3.n_2 resultCallback;
  public boolean finished;
  public boolean keepCookies;
  public boolean injected;
  public WebView webView;
  public FrameLayout webContainer;
  public FrameLayout loadingOverlay;
  public Runnable hideOverlayTask;
  public Runnable retryTask;
  /** Run at each page start and finish of a DASH capture; it leaves the page as it is. */
  public String injectScript = "void 0;";
  public a3.h_2 urlSink;
  private Runnable timeoutTask;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    player = new h0_2(this);
  }

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    a3.g_2 messenger = flutterEngine.getDartExecutor();
    messenger.setMessageHandler(CHANNEL, new MediaBridge(0, new a3.d_2(messenger, CHANNEL, new a3.p_2()), this));
    a3.i_2 events = new a3.i_2(messenger, EVENTS, new a3.p_2());
    messenger.setMessageHandler(EVENTS, new a3.i_2(this, new AtomicReference<a3.h_2>(), events));
  }

  @Override
  public void h(MediaBridge call, a3.n_2 result) {
    String url = (String) call.lookup("url");
    switch ((String) call.first) {
      case "fetchPage":
        new Thread(new HttpRequestTask(this, url, result)).start();
        break;
      case "resolveRedirect":
        new Thread(new HttpRequestTask(url, this, result)).start();
        break;
      case "probeOrigin":
        new Thread(new TaskRunnable(6, this, result)).start();
        break;
      case "extractStream":
        runOnUiThread(new WebViewLoader(this, url, mainHandler, new AtomicBoolean(), result, 0));
        break;
      case "captureDash":
        runOnUiThread(new WebViewLoader(this, url, mainHandler, new AtomicBoolean(), result, 1));
        break;
      case "fetchProtected":
        runOnUiThread(new QueueRequestTask(this, url, Boolean.TRUE.equals(call.lookup("useV2")), result));
        break;
      case "playDash":
        runOnUiThread(new DashLoader(this, url, (String) call.lookup("token"), (String) call.lookup("manifestUrl"),
            player, result, Boolean.TRUE.equals(call.lookup("isLive"))));
        break;
      case "selectTrack":
        runOnUiThread(new ChannelLoadTask(player, (String) call.lookup("type"), ((Number) call.lookup("index")).intValue(),
            ((Number) call.lookup("channel")).intValue(), result));
        break;
      case "keepScreenOn":
        runOnUiThread(new KeepScreenOnTask(Boolean.TRUE.equals(call.lookup("on")), this, result));
        break;
      case "pause":
        runOnUiThread(new ViewUpdater(this, 4));
        result.d(null);
        break;
      case "resume":
        runOnUiThread(new ViewUpdater(this, 3));
        result.d(null);
        break;
      default:
        result.b();
    }
  }

  @Override
  public void a(Object arguments, a3.h_2 sink) {
    urlSink = sink;
  }

  @Override
  public void b(Object arguments) {
    urlSink = null;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getDataString() != null) {
      mainHandler.post(new UrlCheckTask(this, intent.getDataString(), 0));
    }
  }

  /** Hex to base64url without padding, as a JSON Web Key wants its key id and key. */
  public static String hexToBase64(String hex) {
    if (hex.length() % 2 != 0) throw new IllegalArgumentException("Odd hex length: " + hex.length());
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  /** Starts the next queued page request in a hidden WebView, unless one is running. */
  public void processNext() {
    if (resultCallback != null || pendingRequests.isEmpty()) return;
    PendingRequest request = pendingRequests.pollFirst();
    resultCallback = request.callback;
    finished = false;
    injected = false;
    keepCookies = request.useV2;
    CookieManager.getInstance().setAcceptCookie(true);
    webContainer = new FrameLayout(this);
    webContainer.setVisibility(View.GONE);
    View root = getWindow().getDecorView().getRootView();
    if (root instanceof ViewGroup) ((ViewGroup) root).addView(webContainer, new FrameLayout.LayoutParams(MATCH, MATCH));
    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.addJavascriptInterface(new JsBridge(this), BRIDGE_NAME);
    webView.setWebViewClient(new WebPageClient(this));
    webContainer.addView(webView, new FrameLayout.LayoutParams(MATCH, MATCH));
    loadingOverlay = new FrameLayout(this);
    loadingOverlay.setBackgroundColor(0xFF070810);
    loadingOverlay.addView(new ProgressBar(this));
    webContainer.addView(loadingOverlay, new FrameLayout.LayoutParams(MATCH, MATCH));
    webView.loadUrl(request.url);
    timeoutTask = new ViewUpdater(this, 0);
    mainHandler.postDelayed(timeoutTask, 30000L);
  }

  /** Ends the running page request once: success with result, or an error with the code given. */
  public void finishLoad(String result, String error) {
    if (finished || resultCallback == null) return;
    finished = true;
    for (Runnable task : new Runnable[] {timeoutTask, hideOverlayTask, retryTask}) {
      if (task != null) mainHandler.removeCallbacks(task);
    }
    timeoutTask = hideOverlayTask = retryTask = null;
    webView.stopLoading();
    webView.destroy();
    ViewParent parent = webContainer.getParent();
    if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(webContainer);
    webView = null;
    webContainer = null;
    loadingOverlay = null;
    a3.n_2 callback = resultCallback;
    resultCallback = null;
    if (error == null) callback.d(result);
    else callback.a(error, null, null);
    processNext();
  }

  /** Turns the text track on for what plays next. */
  public void enableCaptions() {
    p0.i_2 builder = new p0.i_2(player.h.c());
    builder.c(false);
    player.r(new p0.j_2(builder));
  }
}
