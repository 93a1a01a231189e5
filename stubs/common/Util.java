// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the utility class.
package common;

public final class Util {
  public static int sdkInt;
}
