// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the event message.
package y0;

public final class a_2 {
  public final String m;
  public final String n;
  public final long o;
  public final long p;
  public final byte[] q;

  /** scheme, value, duration, id, data. */
  public a_2(String m, String n, long o, long p, byte[] q) {
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }
}
