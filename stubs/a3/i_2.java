// Stand-in for a class the shrinker merged from Flutter's event channel, its stream handler and other small holders.
package a3;

import app.bridge.MediaBridge;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * As an event channel: n = messenger, o = name, p = codec. As its stream handler: n = the j_2
 * handler, o = the active sink (AtomicReference), p = the event channel. As a plain holder: n.
 */
public final class i_2 implements c_2 {
  public Object n;
  public Object o;
  public Object p;

  public i_2(Object n) {
    this.n = n;
  }

  public i_2(Object n, Object o, Object p) {
    this.n = n;
    this.o = o;
    this.p = p;
  }

  @Override
  public void G(ByteBuffer message, r2.g_2 reply) {
    p_2 codec = (p_2) ((i_2) p).p;
    MediaBridge call = codec.e(message);
    AtomicReference<h_2> active = (AtomicReference<h_2>) o;
    if ("listen".equals(call.first)) {
      h_2 sink = new h_2(this);
      h_2 old = active.getAndSet(sink);
      if (old != null) old.a.set(true);
      ((j_2) n).a(call.second, sink);
      reply.a(codec.a(null));
    } else if ("cancel".equals(call.first)) {
      h_2 old = active.getAndSet(null);
      if (old != null) {
        old.a.set(true);
        ((j_2) n).b(call.second);
      }
      reply.a(codec.a(null));
    } else {
      reply.a(null);
    }
  }
}
