// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the compatibility helper (a view check on newer APIs).
package c0;

public final class c_2 {
  public static void n(android.view.View view) {}
}
