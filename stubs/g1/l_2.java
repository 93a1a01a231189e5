// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the subtitle parser.
package g1;

public interface l_2 {
  d_2 e(byte[] b, int offset, int length);
  void v(byte[] data, int offset, int length, k_2 options, v.d_2 output);
  int w();
  void reset();
}
