// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the assertion helpers.
package common;

public final class Assertions {
  public static void checkState(boolean ok) {
    if (!ok) throw new IllegalStateException();
  }
}
