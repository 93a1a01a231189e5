package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.maglinktv.net.Dart;
import com.example.maglinktv.net.MainActivity;

import io.flutter.plugin.platform.i_2;
import io.flutter.plugin.platform.j_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlutterRolesTest {
  private final a3.m json = new a3.m();

  @Test
  public void methodChannelAnswersUnknownAndFailingCalls() throws Exception {
    Dart dart = new Dart();
    assertNull(dart.call("rewind", new JSONObject()));
    JSONArray failed = (JSONArray) dart.call("selectTrack", new JSONObject().put("type", "audio"));
    assertEquals(3, failed.length());
    assertTrue(failed.getString(2).contains("NullPointerException"));
    assertEquals("u", new MediaBridge("m", Map.of("url", "u"), 1, false).lookup("url"));
    assertEquals("u", new MediaBridge("m", new JSONObject().put("url", "u"), 1, false).lookup("url"));
    assertNull(new MediaBridge("m", "url", 1, false).lookup("url"));
  }

  @Test
  public void messageChannelRepliesThroughItsReplyBridge() throws Exception {
    a3.d_2 channel = new a3.d_2(null, "app/messages", json);
    AtomicReference<ByteBuffer> reply = new AtomicReference<>();
    a3.b_2 echo = (message, replyBridge) -> replyBridge.E(((JSONObject) message).optString("ask") + "!");
    new MediaBridge(4, channel, echo).G(json.a(Map.of("ask", "volume")), reply::set);
    assertEquals("volume!", json.b(reply.get()));
    a3.b_2 failing = (message, replyBridge) -> { throw new IllegalStateException("busy"); };
    reply.set(ByteBuffer.allocate(1));
    new MediaBridge(4, channel, failing).G(json.a("x"), reply::set);
    assertNull(reply.get());
  }

  @Test
  public void keyEventsGoOverTheKeyChannelAndOtherActionsDoNot() {
    a3.g_2 messenger = new a3.g_2();
    List<Object> sent = new ArrayList<>();
    messenger.dart = (name, message) -> {
      sent.add(json.b(message));
      return json.a(Map.of("handled", true));
    };
    z2.b_2 keys = new z2.b_2();
    keys.a = new a3.d_2(messenger, "app/keys", json);
    MediaBridge responder = new MediaBridge(keys);
    AtomicReference<Boolean> handled = new AtomicReference<>();
    responder.g(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), handled::set);
    assertTrue(handled.get());
    JSONObject event = (JSONObject) sent.get(0);
    assertEquals(12, event.length());
    assertTrue(event.toString().contains(":" + KeyEvent.KEYCODE_A + ","));
    responder.g(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3), handled::set);
    assertFalse(handled.get());
    assertEquals(1, sent.size());
  }

  @Test
  public void keyboardStateAnswersTheCachedMapOrNotImplemented() throws Exception {
    n4.n_2 holder = new n4.n_2();
    AtomicReference<Object> reply = new AtomicReference<>();
    MediaBridge state = new MediaBridge(holder);
    state.h(new MediaBridge("keyboardState", null, 1, false), Dart.result(reply));
    assertEquals("{}", ((JSONArray) Dart.decode(reply)).get(0).toString());
    holder.n = new a3.i_2(new p2.x_2[] {new p2.v_2()});
    state.h(new MediaBridge("getPressedKeys", null, 1, false), Dart.result(reply));
    assertNull(Dart.decode(reply));
  }

  @Test
  public void platformViewCallsAreForwardedAsWritten() {
    j_2 controller = new j_2();
    controller.G = new j_2();
    controller.G.n = new j_2();
    i_2 views = new i_2();
    MediaBridge bridge = new MediaBridge(controller, views, 0, false);
    bridge.D(1);
    bridge.m(2, 0.5, 1.5);
    bridge.i(3);
    bridge.j();
    assertTrue(bridge.d(4));
    bridge.f(true);
    assertEquals(List.of("i 1", "i 2", "i 3", "j", "i 4"), views.calls);
    assertEquals(List.of("i 3", "j", "d 4"), controller.calls);
    assertEquals(List.of("D 1", "m 2 0.5 1.5"), controller.G.calls);
    assertTrue(((j_2) controller.G.n).C);
    io.flutter.view.k_2 accessibility = new io.flutter.view.k_2();
    bridge.b(accessibility);
    assertSame(accessibility, views.r.a);
    assertFalse(bridge.O());

    u0.a_2 request = new u0.a_2();
    request.a = "map";
    views.z.n = new i_2();
    assertThrows(IllegalStateException.class, () -> bridge.N(request));
    ((i_2) views.z.n).m.a.put("map", new Object());
    assertThrows(ClassCastException.class, () -> bridge.N(request));
    assertThrows(NullPointerException.class, () -> bridge.t(request));
    assertEquals("t map", controller.G.calls.get(2));
  }

  @Test
  public void inputBridgesInstallThemselves() {
    n4.n_2 holder = new n4.n_2();
    MediaBridge keyboard = new MediaBridge(new c3.b_2(), holder);
    assertSame(keyboard, ((androidx.lifecycle.m) holder.n).n);
    Context context = RuntimeEnvironment.getApplication();
    z2.k_2 input = new z2.k_2();
    MediaBridge text = new MediaBridge(new View(context),
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE), input);
    assertSame(text, input.n);
  }
}
