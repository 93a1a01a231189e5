// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track selector result.
package p0;

public final class x_2 {
  public final s.u0_2 d = new s.u0_2();
}
