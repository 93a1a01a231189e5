// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track group.
package s;

public final class o0_2 {
  public final int c;

  public o0_2(int c) {
    this.c = c;
  }
}
