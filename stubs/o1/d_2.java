// Stand-in for an AndroidX Media3 type, renamed by the shrinker: a WebVTT cue.
package o1;

public final class d_2 {
  public final String a;
  public final long b;
  public final long c;
  public final String d;

  /** id (may be null), start and end in microseconds, text lines joined by \n. */
  public d_2(String a, long b, long c, String d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
