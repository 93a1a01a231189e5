// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS playlist parser factory.
package h0;

public interface p_2 {
  q0.p_2 A();
  q0.p_2 r(l_2 l, i_2 i);
}
