// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the parsable byte array (byte reader).
package v;

import java.nio.charset.Charset;

public final class o {
  public byte[] a_4 = new byte[0];
  public int b;
  public int c;

  public int o() {
    return a_4[b++] & 255;
  }

  public void z(int n) {
    b += n;
  }

  public int a() {
    return c - b;
  }

  public void d(byte[] to, int off, int len) {
    System.arraycopy(a_4, b, to, off, len);
    b += len;
  }

  /** Reads up to the next line break (\n, \r or \r\n) and skips it; null at the limit. */
  public String g(Charset cs) {
    if (b >= c) return null;
    int e = b;
    while (e < c && a_4[e] != '\n' && a_4[e] != '\r') e++;
    String line = m(e - b, cs);
    if (b < c && a_4[b++] == '\r' && b < c && a_4[b] == '\n') b++;
    return line;
  }

  public String m(int len, Charset cs) {
    String s = new String(a_4, b, len, cs);
    b += len;
    return s;
  }

  public void w(int limit, byte[] data) {
    a_4 = data;
    c = limit;
    b = 0;
  }

  public void y(int pos) {
    // Has no bounds check, whereas Media3's setPosition rejects positions outside 0 to the limit.
    b = pos;
  }
}
