package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaBridgeMediaTest {
  @Test
  public void forwardsEventsOfKnownPeriodsWithShiftedIndex() {
    List<String> names = new ArrayList<>();
    List<Object[]> args = new ArrayList<>();
    Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {m0.u_2.class, f0.n_2.class}, (p, method, a) -> {
          names.add(method.getName());
          args.add(a);
          return null;
        });
    MediaBridge b = new MediaBridge(0, new i1_2(Runnable::run, listener),
        new h1_2("holder", List.of(new m0.r_2("other", 7)), 3));
    m0.r_2 r = new m0.r_2("period", 7);
    m0.j_2 j = new m0.j_2();
    m0.o o = new m0.o();
    IOException e = new IOException();
    b.B(2, r, 4); b.C(2, r, j, o); b.J(2, r); b.M(2, r, j, o); b.P(2, r); b.k(2, r, e);
    b.l(2, r, o); b.o(2, r, o); b.q(2, r, j, o); b.s(2, r); b.y(2, r, j, o, e, true);
    assertEquals(List.of("B", "C", "J", "M", "P", "k", "l", "o", "q", "s", "y"), names);
    for (Object[] a : args) {
      assertEquals(5, a[0]);
      assertEquals(Pair.create("holder", "period"), ((m0.r_2) a[1]).a);
      assertEquals(7, ((m0.r_2) a[1]).d);
    }
    assertEquals(4, args.get(0)[2]);
    assertArrayEquals(new Object[] {j, o, e, true}, Arrays.copyOfRange(args.get(10), 2, 6));
    b.J(2, new m0.r_2("period", 8));
    b.o(1, null, o);
    assertEquals(12, names.size());
    assertArrayEquals(new Object[] {4, null, o}, args.get(11));
  }

  @Test
  public void hlsParsersFilterOnlyWithStreamKeys() throws Exception {
    l0.a_2 manifest = new l0.a_2(null);
    q0.p_2 inner = (uri, spec) -> manifest;
    h0.p_2 factory = new h0.p_2() {
      public q0.p_2 A() { return inner; }
      public q0.p_2 r(h0.l_2 l, h0.i_2 i) { return inner; }
    };
    Uri uri = Uri.parse("https://cdn.example.test/live/master.m3u8");
    assertSame(manifest, new MediaBridge(factory, List.of(), 16, false).A().I(uri, new x.e_2()));
    List keys = List.of("video-720p");
    q0.p_2 filtering = new MediaBridge(factory, keys, 16, false).r(new h0.l_2(), new h0.i_2());
    assertEquals(keys, ((l0.a_2) filtering.I(uri, new x.e_2())).keys);
  }

  @Test
  public void codecAdapterFactoryConfiguresNamedCodec() throws Exception {
    MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
    j0.b_2 adapter = new MediaBridge(2).z(
        new j0.g_2(new j0.k_2("c2.example.avc.decoder"), format, new s.o(), null, null));
    assertEquals("c2.example.avc.decoder", adapter.codec.getName());
    assertEquals(4, adapter.flags);
    assertEquals(25, ((androidx.lifecycle.m) adapter.enqueuer).kind);
    adapter.release();
  }

  @Test
  public void dataSourcesShareFirstRequestPropertiesSnapshot() {
    OkHttpClient client = new OkHttpClient();
    MediaBridge factory = new MediaBridge(client);
    Map props = (Map) ((MediaBridge) factory.first).first;
    props.put("X-Client", "tv-app");
    y.a_2 source = (y.a_2) factory.u();
    props.put("X-Later", "1");
    assertSame(client, source.client);
    assertEquals(Map.of("X-Client", "tv-app"), ((y.a_2) factory.u()).props);
    assertThrows(UnsupportedOperationException.class, () -> source.props.clear());
  }

  @Test
  public void provisioningSendsOneRequestAndFailsAllSessions() {
    MediaBridge m = new MediaBridge(0, (byte) 0);
    List<Object> sent = new ArrayList<>();
    Handler h = new Handler(Looper.getMainLooper(), msg -> sent.add(msg.obj));
    f0.d_2 s1 = new f0.d_2(f0.w_2::new, h);
    f0.d_2 s2 = new f0.d_2(f0.w_2::new, h);
    m.addSession(s1);
    m.addSession(s2);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, sent.size());
    assertSame(s1.x, ((f0.b_2) sent.get(0)).d);
    assertNull(s2.x);
    Exception e = new Exception("provisioning failed");
    m.notifyAllErrors(e, true);
    assertEquals(List.of(1, 1), List.of(s1.state, s2.state));
    assertSame(e, s2.error);
    m.addSession(s2);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(s2.x, ((f0.b_2) sent.get(1)).d);
    m.notifyAllErrors(e, false);
    assertEquals(List.of(1, 3), List.of(s1.state, s2.state));
  }

  @Test
  public void kind9JoinsFirstThenSecond() {
    assertEquals(new MediaBridge(9, "", "tv").toString() + "live", new MediaBridge(9, "live", "tv").toString());
  }
}
