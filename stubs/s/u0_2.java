// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the tracks (its groups).
package s;

public final class u0_2 {
  public final java.util.List a = new java.util.ArrayList();
}
