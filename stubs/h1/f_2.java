// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the parsable bit array (bit reader).
package h1;

public final class f_2 {
  public byte[] b;
  private int p;

  public f_2(int limit, byte[] b) {
    this.b = b;
  }

  public void q(int bit) {
    p = bit;
  }

  public int i(int n) {
    int v = 0;
    for (; n > 0; n--, p++) v = v << 1 | b[p >> 3] >> (7 - (p & 7)) & 1;
    return v;
  }

  public void t(int n) {
    p += n;
  }
}
