// Stand-in for a class the shrinker merged from AndroidX Media3 helpers: the subtitle decode call.
package app.bridge;

public final class o1_2 {
  /** Decodes length bytes from offset and collects the cues. */
  public static g1.d_2 a(MediaBridge parser, byte[] b, int offset, int length) {
    g1.d_2 subtitle = new g1.d_2();
    parser.v(b, offset, length, new g1.k_2(), subtitle);
    return subtitle;
  }
}
