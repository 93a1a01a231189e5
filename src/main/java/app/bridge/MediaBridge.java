package app.bridge;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import okhttp3.OkHttpClient;

/**
 * One class serves many unrelated roles. Its kind is fixed at construction and decides what first
 * and second hold. Each method casts those two slots to the types its own role expects, so calling
 * it on a bridge of another kind fails with ClassCastException.
 */
public final class MediaBridge
    implements m0.u_2,
        f0.n_2,
        a3.c_2,
        a3.e_2,
        h0.p_2,
        io.flutter.plugin.platform.g_2,
        z2.i_2,
        j0.h_2,
        q0.p_2,
        g1.l_2,
        p1.x_2,
        p2.x_2,
        y1.h_2,
        x.b_2,
        a3.o {
  public static c3.a_2 primaryHandler;
  public static MediaBridge instance;

  public final int kind;
  public Object first;
  public Object second;
  /**
   * The kind picks which containers the two slots start with. Any kind not listed gets a HashSet
   * in first and leaves second null, which is the layout addSession and notifyAllErrors expect.
   * The byte argument only selects this overload.
   */
  public MediaBridge(int i, byte b) {
    this.kind = i;
    switch (kind) {
      case 19:
        first = new v.o();
        second = new o1.b_2();
        break;

      case 22:
        first = new LongSparseArray<>();
        second = new PriorityQueue<>();
        break;

      case 23:
        first = new ReentrantLock();
        second = new LinkedHashMap<>();
        break;

      case 24:
        first = new HashMap<>();
        break;

      case 27:
        ByteArrayOutputStream o = new ByteArrayOutputStream(512);
        first = o;
        second = new DataOutputStream(o);
        break;

      default:
        first = new HashSet();
        break;
    }
  }
  @Override
  public q0.p_2 A() {
    return new MediaBridge(((h0.p_2) first).A(), (List) second, 16, false);
  }
  @Override
  public void B(int i, m0.r_2 r, int i2) {
    Pair pair = resolvePair(i, r);
    // Events whose r could not be resolved are dropped rather than posted.
    if (pair != null)
      ((i1_2) second).i.c(new e1_2(this, pair, i2, 0));
  }
  @Override
  public void C(int i, m0.r_2 r, m0.j_2 j, m0.o m) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new d1_2(this, pair, j, m, 0));
  }
  @Override
  public void D(int i) {
    ((io.flutter.plugin.platform.i_2) second).i(i);
    ((io.flutter.plugin.platform.j_2) first).G.D(i);
  }
  @Override
  public void E(Object value) {
    ((r2.g_2) first).a(((a3.m) ((a3.d_2) ((MediaBridge) second).second).p_3).a(value));
  }
  /**
   * second may be a Map or a JSONObject. Any other non-null type goes through f0.o.b() and yields
   * null.
   */
  public Object lookup(String key) {
    Object o = second;
    if (o == null) {
      return null;
    } else if (o instanceof Map) {
      return ((Map) o).get(key);
    } else if (o instanceof JSONObject) {
      return ((JSONObject) o).opt(key);
    } else {
      f0.o.b();
      return null;
    }
  }
  /**
   * Both branches always answer the reply when the handler throws, so the caller is not left
   * waiting. The default kind sends an error envelope and kind 4 sends null.
   */
  @Override
  public void G(ByteBuffer buffer, r2.g_2 reply) throws IOException {
    switch (kind) {
      default:
        a3.d_2 channel = (a3.d_2) second;
        a3.p_2 codec = (a3.p_2) channel.p_3;
        MediaBridge call = codec.e(buffer);
        try {
          ((a3.o) first).h(call, new a3.n_2(0, this, reply));
        } catch (RuntimeException e) {
          Log.e(decodeString(0, 14, 98) + (String) channel.n, decodeString(14, 42, 3866), e);
          reply.a(codec.c(e.getMessage(), Log.getStackTraceString(e)));
        }
        break;

      case 4:
        a3.d_2 handlerChannel = (a3.d_2) second;
        try {
          ((a3.b_2) first).m(((a3.m) handlerChannel.p_3).b(buffer), new MediaBridge(3, this, reply));
        } catch (RuntimeException e) {
          Log.e(decodeString(42, 62, 10051) + (String) handlerChannel.n, decodeString(62, 86, 1536), e);
          reply.a(null);
        }
        break;
    }
  }
  @Override
  public void H(int i) {
    ((io.flutter.plugin.platform.i_2) second).i(i);
    ((io.flutter.plugin.platform.j_2) first).G.H(i);
  }
  @Override
  public Object I(Uri uri, x.e_2 o) throws IOException {
    l0.a_2 result = (l0.a_2) ((q0.p_2) first).I(uri, o);
    List list = (List) second;
    // The list is applied only when it is non-null and non-empty.
    if (list != null && !list.isEmpty()) {
      result = (l0.a_2) result.a(list);
    }
    return result;
  }
  @Override
  public void J(int i, m0.r_2 r) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new c1_2(this, pair, 0));
  }
  public void clear() {
    first = null;
    second = null;
  }
  @Override
  public void L(z2.h_2 h, w4.l_2 l) {
    ((io.flutter.plugin.platform.i_2) second).i(h.a);
    ((io.flutter.plugin.platform.j_2) first).G.L(h, l);
  }
  @Override
  public void M(int i, m0.r_2 r, m0.j_2 j, m0.o m) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new d1_2(this, pair, j, m, 2));
  }
  @Override
  public void N(u0.a_2 b) {
    q2.h_2 m = (((io.flutter.plugin.platform.i_2) ((io.flutter.plugin.platform.i_2) second).z.n).m);
    String key = b.a;
    if (m.a.get(key) == null) {
      throw new IllegalStateException(decodeString(86, 141, 5933) + key);
    }
    throw new ClassCastException();
  }
  @Override
  public boolean O() {
    FlutterJNI p;
    // With no FlutterJNI attached, the answer is false.
    return ((p = ((io.flutter.plugin.platform.i_2) second).p) == null) ? false : p.IsSurfaceControlEnabled();
  }
  @Override
  public void P(int i, m0.r_2 r) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new c1_2(this, pair, 1));
  }
  @Override
  public j0.b_2 z(j0.g_2 b) throws IOException {
    MediaCodec mediaCodec = null;
    j0.b_2 b1 = null;
    String codecName = b.a.a;
    try {
      Trace.beginSection(decodeString(141, 153, 3972) + codecName);
      mediaCodec = MediaCodec.createByCodecName(codecName);
      s.o o = b.c;
      j0.j_2 j = null;
      int i = 0;
      int sdkInt = v.v_2.a;
      // Below API 34, or below 35 when the check on o.m fails, the handler-thread wrapper built
      // from second is used with flag 0. Otherwise the other wrapper is used with flag 4.
      if (sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM && !s.c0_2.k(o.m))) {
        i = 0;
        j = new j0.d_2(mediaCodec, (HandlerThread) ((b0.c_2) second).get());
      } else {
        j = new androidx.lifecycle.m(25, mediaCodec);
        i = 4;
      }
      b1 =
          new j0.b_2(
              mediaCodec, (HandlerThread) ((b0.c_2) first).get(), j);
      Trace.endSection();
      j0.b_2.a(b1, b.b, b.d, b.e, i);
      return b1;
    } catch (Exception e) {
      if (b1 == null) {
        if (mediaCodec != null) {
          mediaCodec.release();
        }
      } else {
        b1.release();
      }
      throw e;
    }
  }
  public g_2[] buildRenderers(
      Handler handler, e0_2 listener, e0_2 listener2, e0_2 listener3, e0_2 listener4) {
    ArrayList renderers = new ArrayList();
    Context c = (Context) first;
    androidx.lifecycle.m m = (androidx.lifecycle.m) second;
    renderers.add(new s0.l_2(c, m, handler, listener));
    c0.g0_2 builder = new c0.g0_2(c);
    v.a_2.h(!builder.b);
    builder.b = true;
    // Defaults are filled only where the builder has no value yet.
    if (builder.d == null)
      builder.d = new a3.i_2(new t.d_2[0]);
    if (builder.f == null)
      builder.f = new MediaBridge(c, 7);
    c0.p0_2 p = new c0.p0_2(builder);
    renderers.add(new c0.s0_2(c, m, handler, listener2, p));
    Looper l = handler.getLooper();
    renderers.add(new o0.d_2(listener3, l));
    Looper l2 = handler.getLooper();
    renderers.add(new k0.b_2(listener4, l2));
    renderers.add(new t0.a_2());
    i0.c_2 m2 = i0.c_2.f;
    renderers.add(new i0.h_2(m2));
    return (g_2[]) renderers.toArray(new g_2[0]);
  }
  /**
   * One buffer is reused by every call and reset first, so calls on the same instance must not
   * overlap. Strings are written one byte per char and end in a zero byte, and a null n is written
   * as an empty string. For example m = "ab", n = null and a 3-byte q give 2+1+0+1+8+8+3 = 23
   * bytes.
   */
  public byte[] serialize(y0.a_2 a) {
    ByteArrayOutputStream n = (ByteArrayOutputStream) first;
    DataOutputStream j = (DataOutputStream) second;
    n.reset();
    try {
      j.writeBytes(a.m);
      j.writeByte(0);
      String str = a.n;
      j.writeBytes((str != null) ? str : "");
      j.writeByte(0);
      j.writeLong(a.o);
      j.writeLong(a.p);
      j.write(a.q);
      j.flush();
      return n.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * A null r always resolves, with a null second element. A non-null r resolves only if some entry
   * of k.c has the same d. Otherwise null is returned and every caller drops the event. The index
   * is shifted by k.d, so i = 2 with k.d = 3 gives 5.
   */
  public Pair resolvePair(int i, m0.r_2 r) {
    h1_2 k = (h1_2) first;
    m0.r_2 r2 = null;
    if (r != null) {
      int i2 = 0;
      while (i2 < k.c.size()) {
        if ((((m0.r_2) k.c.get(i2)).d) == r.d) {
          r2 = r.a(Pair.create(k.b, r.a));
          break;
        }
        i2++;
      }
      if (r2 == null) {
        return null;
      }
    }
    return Pair.create(i + k.d, r2);
  }
  /**
   * The copy is built once, under the lock, from the map as it stands at the first call. Later
   * changes to first are not seen in the returned map.
   */
  public Map getUnmodifiableMap() {
    Map map;
    synchronized (this) {
      if (second == null) {
        HashMap h = (HashMap) first;
        second = Collections.unmodifiableMap(new HashMap(h));
      }
      map = (Map) second;
    }
    return map;
  }
  /**
   * The set is copied before it is cleared, so every session is still notified. Clearing second
   * lets the next addSession start a fresh request.
   */
  public void notifyAllErrors(Exception e, boolean flag) {
    second = null;
    HashSet hashSet = (HashSet) first;
    ImmutableList list = ImmutableList.copyOf(hashSet);
    hashSet.clear();
    UnmodifiableListIterator iterator = list.listIterator(0);
    while (iterator.hasNext()) {
      f0.d_2 session = (f0.d_2) iterator.next();
      // A true flag reports state 1 and a false flag reports state 3.
      session.l(e, flag ? 1 : 3);
    }
  }
  /**
   * Every session joins the set, but only the first one added while second is null sends a
   * request. Later sessions wait until notifyAllErrors resets second.
   */
  public void addSession(f0.d_2 session) {
    ((HashSet) first).add(session);
    if (second != null) {
      return;
    }
    second = session;
    f0.w_2 request = session.b.o();
    session.x = request;
    Handler r = session.r;
    request.getClass();
    r.getClass();
    Message obtainMessage =
        r.obtainMessage(
            1,
            new f0.b_2(
                m0.j_2.b.getAndIncrement(), true, SystemClock.elapsedRealtime(), request));
    obtainMessage.sendToTarget();
  }
  /**
   * first and second are parallel arrays, and the first matching index wins. An unknown id is
   * logged and answered with a fresh placeholder instead of null.
   */
  public u0.s_2 findTrack(int i) {
    int index = 0;
    for (index = 0; index < ((int[]) first).length; index++) {
      if (i == ((int[]) first)[index]) {
        return ((m0.x_2[]) second)[index];
      }
    }
    String message = decodeString(153, 178, 8552) + i;
    v.a_2.l(decodeString(178, 198, 6035), message);
    return new u0.j_2();
  }
  @Override
  public void a(v.t_2 t, u0.l_2 l, p1.c0_2 payload) {}
  @Override
  public void b(io.flutter.view.k_2 l) {
    ((io.flutter.plugin.platform.j_2) first).t.a = l;
    ((io.flutter.plugin.platform.i_2) second).r.a = l;
  }
  /**
   * Entries are 4 bytes each, so 12 remaining bytes give 3 entries. Each entry holds a 16-bit
   * number, 3 skipped bits and a 13-bit field. When the number is 0, that field is skipped and no
   * reader is made.
   */
  @Override
  public void c(v.o data) {
    p1.a0_2 owner = (p1.a0_2) second;
    SparseArray readers = owner.s_3;
    h1.f_2 bits = (h1.f_2) first;
    if (data.o() != 0)
      return;
    if ((data.o() & 128) == 0)
      return;
    data.z(6);
    int count = data.a() / 4;
    for (int i = 0; i < count; i++) {
      data.d(bits.b, 0, 4);
      bits.q(0);
      int number = bits.i(16);
      bits.t(3);
      if (number == 0) {
        bits.t(13);
      } else {
        int id = bits.i(13);
        // Only the first entry for an id creates a reader, so repeated ids are ignored.
        if (readers.get(id) == null) {
          a3.d_2 holder = new a3.d_2();
          holder.o_2 = owner;
          byte[] bytes = new byte[5];
          holder.m = new h1.f_2(5, bytes);
          holder.n = new SparseArray<>();
          holder.p_3 = new SparseIntArray();
          readers.put(id, new p1.y_2(holder));
        }
      }
    }
  }
  @Override
  public boolean d(int i) {
    ((io.flutter.plugin.platform.i_2) second).i(i);
    return ((io.flutter.plugin.platform.j_2) first).d(i);
  }
  @Override
  public g1.d_2 e(byte[] b, int offset, int length) {
    return o1_2.a(this, b, offset, length);
  }
  @Override
  public void f(boolean b) {
    ((io.flutter.plugin.platform.j_2) ((io.flutter.plugin.platform.j_2) first).G.n).C = b;
  }
  @Override
  public void g(KeyEvent event, n0.d_2 callback) {
    int action = event.getAction();
    // Only actions 0 and 1 are forwarded. Any other action is answered false at once, without a
    // channel message.
    if (action == KeyEvent.ACTION_DOWN | action == KeyEvent.ACTION_UP) {
      Character character = ((h4.h_2) second).a(event.getUnicodeChar());
      int type = action == KeyEvent.ACTION_DOWN ? 0 : 1;
      z2.b_2 channel = (z2.b_2) first;
      p_2 reply = new p_2(19, callback);
      a3.d_2 messageChannel = channel.a;
      HashMap map = new HashMap();
      String typeName = type != 0 ? decodeString(198, 203, 4706) : decodeString(203, 210, 771);
      map.put(decodeString(210, 214, 3962), typeName);
      map.put(decodeString(214, 220, 2049), decodeString(220, 227, 1149));
      map.put(decodeString(227, 232, 7453), event.getFlags());
      map.put(decodeString(232, 246, 7539), event.getUnicodeChar(0));
      map.put(decodeString(246, 255, 7493), event.getUnicodeChar());
      map.put(decodeString(255, 262, 6323), event.getKeyCode());
      map.put(decodeString(262, 270, 7691), event.getScanCode());
      map.put(decodeString(270, 279, 8202), event.getMetaState());
      map.put(decodeString(279, 288, 2162), character.toString());
      map.put(decodeString(288, 294, 7672), event.getSource());
      map.put(decodeString(294, 302, 9192), event.getDeviceId());
      map.put(decodeString(302, 313, 6196), event.getRepeatCount());
      messageChannel.x(map, new p_2(20, reply));
    } else {
      callback.c(false);
    }
  }
  /**
   * Without a registry the cached map in first is returned. With one, only the single accepted
   * method name is served, and any other name gets result.b(). A successful read replaces the
   * cached map with a read-only view.
   */
  @Override
  public void h(MediaBridge call, a3.n_2 result) {
    a3.i_2 registry = (a3.i_2) ((n4.n_2) second).n;
    if (registry == null) {
      result.d((Map) first);
      return;
    } else if (!((String) call.first).equals(decodeString(313, 329, 8946))) {
      result.b();
      return;
    }
    try {
      p2.v_2 entry = ((p2.v_2) ((p2.x_2[]) registry.n)[0]);
      first = Collections.unmodifiableMap(entry.n);
    } catch (IllegalStateException e) {
      String message = e.getMessage();
      result.a(decodeString(329, 334, 7663), message, null);
      return;
    }
    result.d((Map) first);
  }
  @Override
  public void i(int i) {
    ((io.flutter.plugin.platform.i_2) second).i(i);
    ((io.flutter.plugin.platform.j_2) first).i(i);
  }
  @Override
  public void j() {
    ((io.flutter.plugin.platform.j_2) first).j();
    ((io.flutter.plugin.platform.i_2) second).j();
  }
  @Override
  public void k(int i, m0.r_2 r, Exception e) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new x0_2(this, pair, e, 1));
  }
  @Override
  public void l(int i, m0.r_2 r, m0.o m) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new b1_2(this, pair, m, 1));
  }
  @Override
  public void m(int index, double x, double y) {
    ((io.flutter.plugin.platform.i_2) second).i(index);
    ((io.flutter.plugin.platform.j_2) first).G.m(index, x, y);
  }
  @Override
  public void n(int index, int z) {
    ((io.flutter.plugin.platform.i_2) second).i(index);
    ((io.flutter.plugin.platform.j_2) first).G.n(index, z);
  }
  @Override
  public void o(int i, m0.r_2 r, m0.o m) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new b1_2(this, pair, m, 0));
  }
  @Override
  public void p(z2.g_2 g) {
    ((io.flutter.plugin.platform.i_2) second).i(g.a);
    ((io.flutter.plugin.platform.j_2) first).G.p(g);
  }
  @Override
  public void q(int i, m0.r_2 r, m0.j_2 j, m0.o m) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new d1_2(this, pair, j, m, 1));
  }
  @Override
  public q0.p_2 r(h0.l_2 l, h0.i_2 i) {
    return new MediaBridge(((h0.p_2) first).r(l, i), (List) second, 16, false);
  }
  @Override
  public void reset() {}
  @Override
  public void s(int i, m0.r_2 r) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new c1_2(this, pair, 2));
  }
  @Override
  public long t(u0.a_2 b) {
    ((io.flutter.plugin.platform.j_2) first).G.t(b);
    throw null;
  }
  @Override
  public String toString() {
    switch (kind) {
      default:
        return super.toString();

      case 9:
        // Kind 9 joins the two strings with a fixed separator.
        return (String) first + decodeString(334, 336, 22904) + (String) second;
    }
  }
  @Override
  public x.c_2 u() {
    MediaBridge mediaBridge = (MediaBridge) first;
    return new y.a_2((OkHttpClient) second, mediaBridge);
  }
  @Override
  public void v(byte[] data, int offset, int length, g1.k_2 options, v.d_2 output) {
    // The buffer ends at offset + length and reading starts at offset, so bytes before offset are
    // never parsed.
    v.o input = (v.o) first;
    input.w(offset + length, data);
    input.y(offset);
    ArrayList styles = new ArrayList();
    try {
      o1.j_2.d(input);
    } catch (s.d0_2 e) {
      throw new IllegalArgumentException(e);
    }
    // skip to the first empty line
    while (!TextUtils.isEmpty(input.g(StandardCharsets.UTF_8))) {}
    ArrayList cues = new ArrayList();
    while (true) {
      int position = 0;
      int type = -1;
      // Each block is classified by peeking at its first line. The position is then rewound so
      // that the handler below reads the line again.
      while (type == -1) {
        position = input.b;
        String line = input.g(StandardCharsets.UTF_8);
        if (line == null) {
          type = 0;
        } else if (decodeString(336, 341, 6052).equals(line)) {
          type = 2;
        } else if (line.startsWith(decodeString(341, 345, 6417))) {
          type = 1;
        } else {
          type = 3;
        }
      }
      input.y(position);
      // End of data: the cues gathered so far are emitted and decoding stops.
      if (type == 0) {
        a.a_2.M(new a3.i_2(cues), options, output);
        return;
      }
      // These blocks are skipped up to the next empty line.
      if (type == 1) {
        while (!TextUtils.isEmpty(input.g(StandardCharsets.UTF_8))) {}
        continue;
      }
      if (type == 2) {
        // Style blocks are accepted only before the first cue. A later one reports through f0.o.e
        // and abandons the whole decode.
        if (cues.isEmpty()) {
          input.g(StandardCharsets.UTF_8);
          o1.b_2 styleParser = (o1.b_2) second;
          v.o styleInput = styleParser.a;
          StringBuilder builder = styleParser.b;
          builder.setLength(0);
          int blockStart = input.b;
          while (!TextUtils.isEmpty(input.g(StandardCharsets.UTF_8))) {}
          // Only the lines of this block are copied into the style reader, from blockStart to the
          // empty line.
          byte[] array = input.a_4;
          styleInput.w(input.b, array);
          styleInput.y(blockStart);
          ArrayList parsedStyles = new ArrayList();
          while (true) {
            o1.b_2.c(styleInput);
            int available = styleInput.a();
            String openToken = decodeString(345, 346, 7442);
            String target;
            if (available >= 5) {
              String prefix = styleInput.m(5, StandardCharsets.UTF_8);
              if (decodeString(346, 351, 7222).equals(prefix)) {
                int mark = styleInput.b;
                String head = o1.b_2.b(styleInput, builder);
                if (head != null) {
                  if (openToken.equals(head)) {
                    styleInput.y(mark);
                    // An empty target marks a rule with no selector, and the mark is restored so
                    // the opening token is read again below.
                    target = "";
                  } else {
                    if (decodeString(351, 352, 887).equals(head)) {
                      int end = styleInput.b;
                      int limit = styleInput.c;
                      boolean closed = false;
                      // advance past the first ')'
                      while (end < limit && !closed) {
                        closed = (char) styleInput.a_4[end++] == ')';
                      }
                      // The loop stops one past the first ')', so end is stepped back onto it.
                      // With b = 10 and ')' at 14, the target is the 4 characters from 10.
                      end--;
                      target = styleInput.m(end - styleInput.b, StandardCharsets.UTF_8).trim();
                    } else {
                      target = null;
                    }
                    String closing = o1.b_2.b(styleInput, builder);
                    if (!decodeString(352, 353, 7751).equals(closing)) {
                      target = null;
                    }
                  }
                } else {
                  target = null;
                }
              } else {
                target = null;
              }
            } else {
              target = null;
            }
            // Parsing rules stops at the first selector that fails or is not followed by the
            // opening token. Rules already parsed are kept.
            if (target == null || !openToken.equals(o1.b_2.b(styleInput, builder))) {
              break;
            }
            o1.c_2 style = new o1.c_2();
            style.a = "";
            style.b = "";
            style.c = Collections.EMPTY_SET;
            style.d = "";
            style.e = null;
            style.g = false;
            style.i = false;
            style.j = -1;
            style.k = -1;
            style.l = -1;
            style.m = -1;
            style.n = -1;
            style.p = -1;
            style.q = false;
            if (!"".equals(target)) {
              // Bracketed text is stored in d only when it matches the pattern, but it is always
              // cut from the target.
              int bracket = target.indexOf('[');
              if (bracket != -1) {
                Matcher matcher = o1.b_2.c.matcher(target.substring(bracket));
                if (matcher.matches()) {
                  String group = matcher.group(1);
                  group.getClass();
                  style.d = group;
                }
                target = target.substring(0, bracket);
              }
              String[] parts = target.split(decodeString(353, 355, 8779), -1);
              String firstPart = parts[0];
              int hash = firstPart.indexOf('#');
              // The part before '#' goes to b and the part after it to a, so "c#x" gives b = "c"
              // and a = "x".
              if (hash != -1) {
                style.b = firstPart.substring(0, hash);
                hash++;
                style.a = firstPart.substring(hash);
              } else {
                style.b = firstPart;
              }
              // Every split part after the first becomes a member of the set in c. Empty parts are
              // kept because the split uses limit -1.
              if (parts.length > 1) {
                int count = parts.length;
                v.a_2.d(count <= parts.length);
                String[] rest = Arrays.copyOfRange(parts, 1, count);
                style.c = new HashSet<>(Arrays.asList(rest));
              }
            }
            int finished = 0;
            String token = null;
            String closeToken;
            while (true) {
              closeToken = decodeString(355, 356, 1578);
              if (finished != 0) {
                break;
              }
              int mark = styleInput.b;
              token = o1.b_2.b(styleInput, builder);
              // A null token or the closing token ends the declarations. Any other token is pushed
              // back and read as a property name.
              if (token != null && !closeToken.equals(token)) {
                finished = 0;
              } else {
                finished = 1;
              }
              if (finished == 0) {
                styleInput.y(mark);
                o1.b_2.c(styleInput);
                String name = o1.b_2.a(styleInput, builder);
                if (!"".equals(name) && decodeString(356, 357, 7200).equals(o1.b_2.b(styleInput, builder))) {
                  o1.b_2.c(styleInput);
                  StringBuilder valueBuilder = new StringBuilder();
                  int complete = 0;
                  while (true) {
                    String separator = decodeString(357, 358, 2697);
                    String value;
                    // Value tokens are joined until the closing token or the separator, which is
                    // pushed back so the check below sees it.
                    if (complete == 0) {
                      int valueMark = styleInput.b;
                      String part = o1.b_2.b(styleInput, builder);
                      if (part != null) {
                        if (!closeToken.equals(part) && !separator.equals(part)) {
                          valueBuilder.append(part);
                          continue;
                        }
                        styleInput.y(valueMark);
                        complete = 1;
                        continue;
                      }
                      value = null;
                    } else {
                      value = valueBuilder.toString();
                    }
                    // Empty values are skipped. A value followed by neither the separator nor the
                    // closing token ends this rule's declarations.
                    if (value != null && !"".equals(value)) {
                      int endMark = styleInput.b;
                      String next = o1.b_2.b(styleInput, builder);
                      if (!separator.equals(next)) {
                        if (!closeToken.equals(next)) {
                          break;
                        }
                        styleInput.y(endMark);
                      }
                      if (decodeString(358, 363, 1660).equals(name)) {
                        style.f = v.b_2.a(value, true);
                        style.g = true;
                        break;
                      }
                      if (decodeString(363, 379, 3448).equals(name)) {
                        style.h = v.b_2.a(value, true);
                        style.i = true;
                        break;
                      }
                      if (decodeString(379, 392, 6424).equals(name)) {
                        if (decodeString(392, 396, 4656).equals(value)) {
                          style.p = 1;
                          break;
                        }
                        if (decodeString(396, 401, 4528).equals(value)) {
                          style.p = 2;
                        }
                        break;
                      }
                      if (decodeString(401, 421, 3806).equals(name)) {
                        style.q = decodeString(421, 424, 588).equals(value) || value.startsWith(decodeString(424, 430, 8397));
                        break;
                      }
                      if (decodeString(430, 445, 2328).equals(name)) {
                        if (decodeString(445, 454, 8588).equals(value)) {
                          style.k = 1;
                        }
                        break;
                      }
                      if (decodeString(454, 465, 5279).equals(name)) {
                        style.e = Ascii.toLowerCase(value);
                        break;
                      }
                      if (decodeString(465, 476, 2617).equals(name)) {
                        if (decodeString(476, 480, 6256).equals(value)) {
                          style.l = 1;
                        }
                        break;
                      }
                      if (decodeString(480, 490, 5098).equals(name)) {
                        if (decodeString(490, 496, 1352).equals(value)) {
                          style.m = 1;
                        }
                        break;
                      }
                      if (decodeString(496, 505, 8482).equals(name)) {
                        Matcher matcher = o1.b_2.d.matcher(Ascii.toLowerCase(value));
                        if (!matcher.matches()) {
                          String message = decodeString(505, 525, 6209) + value + decodeString(525, 527, 3465);
                          v.a_2.x(decodeString(527, 542, 8566), message);
                          break;
                        }
                        String suffix = matcher.group(2);
                        int suffixIndex;
                        // The hash only narrows the choice, and equals confirms it, so a colliding
                        // suffix still maps to -1.
                        switch (suffix.hashCode()) {
                          case 37:
                            suffixIndex = suffix.equals(decodeString(546, 547, 8202)) ? 0 : -1;
                            break;
                          case 3240:
                            suffixIndex = suffix.equals(decodeString(544, 546, 4836)) ? 1 : -1;
                            break;
                          case 3592:
                            suffixIndex = suffix.equals(decodeString(542, 544, 4786)) ? 2 : -1;
                            break;
                          default:
                            suffixIndex = -1;
                            break;
                        }
                        switch (suffixIndex) {
                          case 0:
                            style.n = 3;
                            break;
                          case 1:
                            style.n = 2;
                            break;
                          case 2:
                            style.n = 1;
                            break;
                          default:
                            // An unknown unit abandons the whole decode, not just this rule.
                            f0.o.k();
                            return;
                        }
                        String amount = matcher.group(1);
                        style.o = Float.parseFloat(amount);
                      }
                    }
                    break;
                  }
                }
              }
            }
            // A rule is kept only if its declarations ended on the closing token.
            if (closeToken.equals(token)) {
              parsedStyles.add(style);
            }
          }
          styles.addAll(parsedStyles);
          continue;
        }
        f0.o.e(decodeString(547, 591, 4888));
        return;
      }
      if (type == 3) {
        Pattern pattern = o1.i_2.a;
        Charset charset = StandardCharsets.UTF_8;
        String line = input.g(charset);
        o1.d_2 cue;
        // A cue's timing line is either its first line or the line after an identifier line. Any
        // other block yields no cue.
        if (line == null) {
          cue = null;
        } else {
          Matcher matcher = pattern.matcher(line);
          if (matcher.matches()) {
            cue = o1.i_2.d(null, matcher, input, styles);
          } else {
            cue = null;
            String nextLine = input.g(charset);
            if (nextLine != null) {
              Matcher nextMatcher = pattern.matcher(nextLine);
              if (nextMatcher.matches()) {
                cue = o1.i_2.d(line.trim(), nextMatcher, input, styles);
              }
            }
          }
        }
        if (cue != null) {
          cues.add(cue);
        }
      }
    }
  }
  @Override
  public int w() {
    return 1;
  }
  @Override
  public void x(u0.a_2 b) {
    ((io.flutter.plugin.platform.j_2) first).G.x(b);
    throw null;
  }
  @Override
  public void y(int i, m0.r_2 r, m0.j_2 j, m0.o m, IOException e, boolean flag) {
    Pair pair = resolvePair(i, r);
    if (pair != null)
      ((i1_2) second).i.c(new f1(this, pair, j, m, e, flag, 0));
  }
  /**
   * The second value comes before the first in this signature.
   */
  public MediaBridge(int kind, Object secondValue, Object firstValue) {
    this.kind = kind;
    this.second = secondValue;
    this.first = firstValue;
  }
  /**
   * marker is never read; it only selects this overload.
   */
  public MediaBridge(Object firstValue, Object secondValue, int kind, boolean marker) {
    this.kind = kind;
    this.first = firstValue;
    this.second = secondValue;
  }
  /**
   * This constructor installs a callback on n that refers back to this bridge.
   */
  public MediaBridge(c3.b_2 source, n4.n_2 n) {
    super();
    this.kind = 8;
    this.first = source;
    this.second = n;
    n.n = new androidx.lifecycle.m(6, this);
  }
  public MediaBridge(z2.b_2 b2) {
    this.kind = 21;
    this.second = new h4.h_2();
    this.first = b2;
  }
  public MediaBridge(n4.n_2 extra) {
    this.kind = 29;
    this.second = extra;
    this.first = new HashMap();
  }
  public MediaBridge(View view, InputMethodManager inputMethodManager, z2.k_2 k) {
    super();
    this.kind = 13;
    // On API 33 and above the view is passed to c0.c_2.n before it is stored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      c0.c_2.n(view);
    }
    this.second = view;
    this.first = inputMethodManager;
    k.n = this;
  }
  public MediaBridge(y1.b_2 b2) {
    this.kind = 25;
    // second is a kind-23 bridge holding a lock and a LinkedHashMap.
    MediaBridge lockedMap = new MediaBridge(23, (byte) 0);
    this.first = b2;
    this.second = lockedMap;
  }
  /**
   * Both suppliers take the same value and differ only in their second argument. z() draws one
   * handler thread from each.
   */
  public MediaBridge(int value) {
    this.kind = 15;
    b0.c_2 c2 = new b0.c_2(value, 1);
    b0.c_2 c2_2 = new b0.c_2(value, 2);
    this.first = c2;
    this.second = c2_2;
  }
  public MediaBridge(OkHttpClient t) {
    this.kind = 26;
    this.second = t;
    this.first = new MediaBridge(24, (byte) 0);
  }
  public MediaBridge(Context context, int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        this.first = context;
        this.second = new androidx.lifecycle.m(24, context);
        break;

      // Kind 7 leaves second null, so such a bridge cannot run buildRenderers.
      case 7:
        this.first = context;
        break;
    }
  }
  public MediaBridge(MediaCodec.CryptoInfo cryptoInfo) {
    this.kind = 28;
    this.first = cryptoInfo;
    this.second = b3.a_2.e();
  }
  public MediaBridge(p1.a0_2 a0) {
    this.kind = 20;
    byte[] bytes = new byte[4];
    this.second = a0;
    this.first = new h1.f_2(4, bytes);
  }
  /**
   * Both slots stay null.
   */
  public MediaBridge(int kind, char marker) {
    this.kind = kind;
  }

  /** Returns the characters {@code start} to {@code end} of {@link #encodedStrings}, each XOR-ed with {@code key}. */
  private static String decodeString(int start, int end, int key) {
    // end must not be below start, or the array size is negative. Both bounds must lie within
    // encodedStrings.
    char[] chars = new char[end - start];
    for (int i = 0; i < end - start; ++i) {
      chars[i] = (char) (encodedStrings[start + i] ^ key);
    }
    return new String(chars);
  }

  /** XOR-encoded string characters, read by {@link #decodeString}. */
  private static short[] encodedStrings = { 47, 7, 22, 10, 13, 6, 33, 10, 3, 12, 12, 7, 14, 65, 3932, 3963, 3955, 3958, 3967, 3966, 3898, 3950, 3957, 3898, 3954, 3963, 3956, 3966, 3958, 3967, 3898, 3959, 3967, 3950, 3954, 3957, 3966, 3898, 3961, 3963, 3958, 3958, 9985, 10018, 10032, 10026, 10016, 9998, 10022, 10032, 10032, 10018, 10020, 10022, 9984, 10027, 10018, 10029, 10029, 10022, 10031, 10080, 1606, 1633, 1641, 1644, 1637, 1636, 1568, 1652, 1647, 1568, 1640, 1633, 1646, 1636, 1644, 1637, 1568, 1645, 1637, 1651, 1651, 1633, 1639, 1637, 6009, 5983, 5972, 5956, 5955, 5962, 5901, 5977, 5954, 5901, 5966, 5983, 5960, 5964, 5977, 5960, 5901, 5964, 5901, 5981, 5953, 5964, 5977, 5963, 5954, 5983, 5952, 5901, 5979, 5956, 5960, 5978, 5901, 5954, 5963, 5901, 5976, 5955, 5983, 5960, 5962, 5956, 5982, 5977, 5960, 5983, 5960, 5961, 5901, 5977, 5972, 5981, 5960, 5911, 5901, 4071, 4086, 4065, 4069, 4080, 4065, 4039, 4075, 4064, 4065, 4071, 4030, 8509, 8454, 8453, 8457, 8476, 8459, 8448, 8461, 8460, 8520, 8476, 8474, 8457, 8459, 8451, 8520, 8455, 8462, 8520, 8476, 8465, 8472, 8461, 8530, 8520, 6097, 6130, 6112, 6134, 6110, 6134, 6135, 6138, 6130, 6096, 6139, 6118, 6141, 6136, 6108, 6118, 6119, 6115, 6118, 6119, 4617, 4615, 4635, 4631, 4626, 872, 870, 890, 871, 876, 884, 877, 3854, 3843, 3850, 3871, 2154, 2148, 2168, 2156, 2144, 2161, 1052, 1043, 1049, 1039, 1042, 1044, 1049, 7547, 7537, 7548, 7546, 7534, 7427, 7455, 7442, 7450, 7453, 7472, 7452, 7447, 7446, 7459, 7452, 7450, 7453, 7431, 7462, 7466, 7457, 7456, 7445, 7466, 7468, 7467, 7473, 6360, 6358, 6346, 6384, 6364, 6359, 6358, 7800, 7784, 7786, 7781, 7752, 7780, 7791, 7790, 8295, 8303, 8318, 8299, 8281, 8318, 8299, 8318, 8303, 2065, 2074, 2067, 2048, 2067, 2065, 2054, 2071, 2048, 7563, 7575, 7565, 7562, 7579, 7581, 9100, 9101, 9118, 9089, 9099, 9101, 9121, 9100, 6214, 6225, 6212, 6225, 6229, 6208, 6263, 6235, 6209, 6234, 6208, 8853, 8855, 8838, 8889, 8855, 8843, 8848, 8861, 8851, 8832, 8854, 8865, 8838, 8851, 8838, 8855, 7562, 7581, 7581, 7552, 7581, 22868, 22872, 6135, 6128, 6141, 6120, 6113, 6495, 6494, 6469, 6484, 7529, 7180, 7180, 7253, 7235, 7251, 863, 7790, 8727, 8805, 1623, 7194, 2738, 1567, 1555, 1552, 1555, 1550, 3354, 3353, 3355, 3347, 3359, 3338, 3351, 3341, 3350, 3356, 3413, 3355, 3351, 3348, 3351, 3338, 6506, 6509, 6522, 6497, 6453, 6504, 6519, 6507, 6513, 6508, 6513, 6519, 6518, 4703, 4678, 4693, 4674, 4549, 4574, 4564, 4565, 4546, 3754, 3771, 3750, 3754, 3827, 3773, 3761, 3763, 3772, 3767, 3760, 3771, 3827, 3755, 3758, 3756, 3767, 3769, 3766, 3754, 557, 544, 544, 8361, 8356, 8362, 8356, 8377, 8382, 2412, 2429, 2400, 2412, 2357, 2428, 2429, 2427, 2423, 2410, 2425, 2412, 2417, 2423, 2422, 8697, 8674, 8680, 8681, 8702, 8672, 8677, 8674, 8681, 5369, 5360, 5361, 5355, 5298, 5369, 5374, 5362, 5366, 5363, 5350, 2655, 2646, 2647, 2637, 2580, 2638, 2652, 2640, 2654, 2641, 2637, 6162, 6175, 6172, 6164, 5004, 4997, 4996, 5022, 5063, 5017, 5022, 5011, 4998, 5007, 1313, 1340, 1321, 1316, 1313, 1323, 8516, 8525, 8524, 8534, 8463, 8529, 8523, 8536, 8519, 6152, 6191, 6199, 6176, 6189, 6184, 6181, 6241, 6183, 6190, 6191, 6197, 6252, 6194, 6184, 6203, 6180, 6267, 6241, 6246, 3502, 3495, 8481, 8467, 8468, 8448, 8450, 8450, 8501, 8453, 8453, 8486, 8471, 8452, 8453, 8467, 8452, 4802, 4810, 4737, 4745, 8239, 4953, 4920, 4971, 4972, 4961, 4980, 4989, 4920, 4986, 4980, 4983, 4987, 4979, 4920, 4975, 4985, 4971, 4920, 4990, 4983, 4973, 4982, 4988, 4920, 4985, 4990, 4972, 4989, 4970, 4920, 4972, 4976, 4989, 4920, 4990, 4977, 4970, 4971, 4972, 4920, 4987, 4973, 4989, 4918 };
}
