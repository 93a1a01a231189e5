// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: MIME type checks.
package s;

public final class c0_2 {
  public static boolean k(String mime) {
    return mime != null && mime.startsWith("video/");
  }
}
