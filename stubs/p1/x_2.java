// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the section payload reader of a transport stream.
package p1;

public interface x_2 {
  void a(v.t_2 t, u0.l_2 l, c0_2 payload);
  void c(v.o data);
}
