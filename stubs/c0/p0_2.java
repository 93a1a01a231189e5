// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the audio sink.
package c0;

public final class p0_2 {
  public p0_2(g0_2 builder) {}
}
