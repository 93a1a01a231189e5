package com.example.maglinktv.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import androidx.media3.exoplayer.dash.DashMediaSource;

import app.bridge.MediaBridge;
import app.bridge.h0_2;
import app.stream.HeadersInterceptor;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
  private static final String MANIFEST = "http://127.0.0.1:1/dash/live.mpd";
  private final Dart dart = new Dart();
  private final h0_2 player = dart.activity.player;

  private JSONObject dash(String keyId) throws Exception {
    return new JSONObject().put("url", keyId).put("token", "fbfcfdfeff00")
        .put("manifestUrl", MANIFEST).put("isLive", true);
  }

  @Test
  public void playerBuildsItsRenderersAtStart() {
    assertEquals(6, player.renderers.length);
  }

  @Test
  public void playDashPlaysTheManifestWithALocalLicence() throws Exception {
    p0.i_2 textOff = new p0.i_2(null);
    textOff.c(true);
    player.h.params = new p0.j_2(textOff);
    assertTrue(((JSONArray) dart.call("playDash", dash("00112233445566778899aabbccddeeff"))).isNull(0));
    DashMediaSource source = (DashMediaSource) player.source;
    assertEquals(MANIFEST, source.uri);
    assertTrue(player.prepared && player.playWhenReady);
    assertFalse(player.h.params.textDisabled);
    f0.h_2 drm = (f0.h_2) source.drm.b;
    String licence = new String((byte[]) drm.callback.n, StandardCharsets.UTF_8);
    assertTrue(licence.contains("ABEiM0RVZneImaq7zN3u_w") && licence.contains("-_z9_v8A"));

    MockWebServer server = new MockWebServer();
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    server.enqueue(new MockResponse().setBody("<MPD/>"));
    OkHttpClient client = (OkHttpClient) ((MediaBridge) source.factory).second;
    assertSame(dart.activity.cookieJar, client.cookieJar());
    client.newCall(new Request.Builder().url(server.url("/live.mpd")).build()).execute().close();
    RecordedRequest request = server.takeRequest();
    assertEquals("no-cache", request.getHeader("Cache-Control"));
    assertEquals("*/*", request.getHeader("Accept"));
    server.shutdown();
    assertTrue(client.interceptors().get(0) instanceof HeadersInterceptor);
  }

  @Test
  public void playDashReportsABadHexValue() throws Exception {
    JSONArray reply = (JSONArray) dart.call("playDash", dash("abc"));
    assertEquals(3, reply.length());
    assertTrue(reply.getString(1).contains("3"));
    assertFalse(player.prepared);
  }

  @Test
  public void selectTrackOverridesClearsOrKeepsTheSelection() throws Exception {
    s.t0_2 video = new s.t0_2(new s.o0_2(2));
    s.t0_2 audio = new s.t0_2(new s.o0_2(1));
    player.V.i.d.a.addAll(List.of(video, audio));
    JSONObject call = new JSONObject().put("type", "video").put("index", 0).put("channel", 1);
    assertEquals(true, ((JSONArray) dart.call("selectTrack", call)).get(0));
    assertEquals(List.of(1), ((s.p0_2) player.h.params.p.get(video.b)).b);
    dart.call("selectTrack", call.put("index", 1).put("channel", 0));
    assertEquals(2, player.h.params.p.size());

    p0.j_2 before = player.h.params;
    assertEquals(true, ((JSONArray) dart.call("selectTrack", call.put("index", 9))).get(0));
    assertEquals(before.p, player.h.params.p);
    dart.call("selectTrack", call.put("index", -1));
    assertEquals(1, player.h.params.p.size());
    call.remove("type");
    assertEquals(false, ((JSONArray) dart.call("selectTrack", call)).get(0));
  }

  @Test
  public void pauseResumeAndKeepScreenOn() throws Exception {
    dart.call("resume", null);
    assertTrue(player.playWhenReady);
    assertTrue(((JSONArray) dart.call("pause", null)).isNull(0));
    assertFalse(player.playWhenReady);
    int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    dart.call("keepScreenOn", new JSONObject().put("on", true));
    assertTrue((dart.activity.getWindow().getAttributes().flags & keepOn) != 0);
    dart.call("keepScreenOn", new JSONObject().put("on", false));
    assertEquals(0, dart.activity.getWindow().getAttributes().flags & keepOn);
  }
}
