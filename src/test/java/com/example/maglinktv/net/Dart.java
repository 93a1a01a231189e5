package com.example.maglinktv.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the Dart side: starts MainActivity, sends it method calls and reads what it sends back. */
public final class Dart {
  public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
  public final MainActivity activity = controller.get();
  public final a3.g_2 messenger = activity.flutterEngine.getDartExecutor();
  /** Messages the app sent on its own, as [channel, decoded value]. */
  public final List<Object[]> received = new ArrayList<>();

  public Dart() {
    messenger.dart = (channel, message) -> {
      received.add(new Object[] {channel, new a3.m().b(message)});
      return null;
    };
  }

  /** Sends a call on channel; the reference fills with the raw reply ("none" until it comes). */
  public AtomicReference<Object> send(String channel, String method, Object args) throws Exception {
    AtomicReference<Object> reply = new AtomicReference<>("none");
    String call = new JSONObject().put("method", method).put("args", args == null ? JSONObject.NULL : args).toString();
    messenger.dispatch(channel, ByteBuffer.wrap(call.getBytes(StandardCharsets.UTF_8)), reply::set);
    return reply;
  }

  /** Runs the main looper, 100 ms of its clock a step, until the reply comes; returns it decoded. */
  public Object await(AtomicReference<Object> reply) throws Exception {
    for (int i = 0; i < 3000 && "none".equals(reply.get()); i++) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    if ("none".equals(reply.get())) throw new AssertionError("no reply");
    return new a3.m().b((ByteBuffer) reply.get());
  }

  /** A result for tasks run directly, as the channel would make it; its reply fills ref. */
  public static a3.n_2 result(AtomicReference<Object> ref) {
    a3.d_2 channel = new a3.d_2(null, MainActivity.CHANNEL, new a3.p_2());
    return new a3.n_2(0, new app.bridge.MediaBridge(0, channel, null), ref::set);
  }

  public static Object decode(AtomicReference<Object> ref) {
    ByteBuffer reply = (ByteBuffer) ref.get();
    return new a3.m().b(reply == null ? null : reply.duplicate());
  }

  /** Runs the main looper for ms of its clock. */
  public static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  public Object call(String method, Object args) throws Exception {
    return await(send(MainActivity.CHANNEL, method, args));
  }
}
