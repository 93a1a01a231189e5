// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the DRM session event listener.
package f0;

public interface n_2 {
  void B(int i, m0.r_2 r, int state);
  void J(int i, m0.r_2 r);
  void P(int i, m0.r_2 r);
  void s(int i, m0.r_2 r);
  void k(int i, m0.r_2 r, Exception e);
}
