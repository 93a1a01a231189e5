// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track selection override.
package s;

public final class p0_2 {
  public final o0_2 a;
  public final java.util.List b;

  public p0_2(o0_2 a, java.util.List b) {
    this.a = a;
    this.b = b;
  }
}
