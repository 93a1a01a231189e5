// Stand-in for a class the shrinker merged from Flutter's method and message channels and other small holders.
package a3;

/** As a channel: m = messenger, n = name, p_3 = codec. */
public final class d_2 {
  public Object m;
  public Object n;
  public Object o_2;
  public Object p_3;

  public d_2() {}

  public d_2(g_2 messenger, String name, Object codec) {
    this.m = messenger;
    this.n = name;
    this.p_3 = codec;
  }

  public void x(Object message, e_2 reply) {
    m codec = (m) p_3;
    ((g_2) m).send((String) n, codec.a(message), reply == null ? null : bytes -> reply.E(codec.b(bytes)));
  }
}
