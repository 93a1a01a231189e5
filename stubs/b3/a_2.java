// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the crypto pattern holder.
package b3;

public final class a_2 {
  public static Object e() {
    return new android.media.MediaCodec.CryptoInfo.Pattern(0, 0);
  }
}
