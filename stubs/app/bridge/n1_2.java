// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the playlist timeline (its static counter).
package app.bridge;

public final class n1_2 {
  public static int k;
}
