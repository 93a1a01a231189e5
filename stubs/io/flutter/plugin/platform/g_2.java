// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the platform views delegate.
package io.flutter.plugin.platform;

public interface g_2 {
  void D(int i);
  void H(int i);
  void L(z2.h_2 h, w4.l_2 l);
  void m(int index, double x, double y);
  void n(int index, int z);
  void p(z2.g_2 g);
  void i(int i);
  void j();
  void b(io.flutter.view.k_2 l);
  boolean d(int i);
  void f(boolean b);
  boolean O();
  void N(u0.a_2 b);
  long t(u0.a_2 b);
  void x(u0.a_2 b);
}
