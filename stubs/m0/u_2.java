// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media source event listener.
package m0;

public interface u_2 {
  void C(int i, r_2 r, j_2 j, o m);
  void M(int i, r_2 r, j_2 j, o m);
  void q(int i, r_2 r, j_2 j, o m);
  void y(int i, r_2 r, j_2 j, o m, java.io.IOException e, boolean flag);
  void l(int i, r_2 r, o m);
  void o(int i, r_2 r, o m);
}
