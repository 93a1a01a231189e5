// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the tracks group.
package s;

public final class t0_2 {
  public final o0_2 b;

  public t0_2(o0_2 b) {
    this.b = b;
  }
}
