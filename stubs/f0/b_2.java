// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the DRM request task.
package f0;

public final class b_2 {
  public final long a;
  public final boolean b;
  public final long c;
  public final Object d;

  public b_2(long a, boolean b, long c, Object d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
