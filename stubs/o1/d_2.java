// Stand-in for an AndroidX Media3 type, renamed by the shrinker: a WebVTT cue.
package o1;

import java.util.List;

public final class d_2 {
  public final String a;
  public final long b;
  public final long c;
  public final String d;
  public final List e;

  /** id (may be null), start and end in microseconds, text lines joined by \n, the styles in force. */
  public d_2(String a, long b, long c, String d, List e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
