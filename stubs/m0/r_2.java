// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media period id.
package m0;

public final class r_2 {
  public final Object a;
  public final long d;

  public r_2(Object a, long d) {
    this.a = a;
    this.d = d;
  }

  public r_2 a(Object uid) {
    return new r_2(uid, d);
  }
}
