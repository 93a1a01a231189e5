// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the WebVTT header check.
package o1;

public final class j_2 {
  /** Reads the first line, which must be the WebVTT signature, alone or followed by a blank and text. */
  public static void d(v.o in) throws s.d0_2 {
    String line = in.g(java.nio.charset.StandardCharsets.UTF_8);
    if (line == null || !line.matches("WEBVTT([ \t].*)?")) throw new s.d0_2("Not a WebVTT header: " + line);
  }
}
