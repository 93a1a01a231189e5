// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the platform views controller and its channel handler (G); records what it is handed.
package io.flutter.plugin.platform;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
  public final List<String> calls = new ArrayList<>();
  public j_2 G;
  public Object n;
  public boolean C;
  public final a_2 t = new a_2();

  public boolean d(int id) {
    calls.add("d " + id);
    return true;
  }

  public void i(int id) {
    calls.add("i " + id);
  }

  public void j() {
    calls.add("j");
  }

  public void D(int id) {
    calls.add("D " + id);
  }

  public void H(int id) {
    calls.add("H " + id);
  }

  public void L(z2.h_2 h, w4.l_2 l) {
    calls.add("L " + h.a);
  }

  public void m(int id, double x, double y) {
    calls.add("m " + id + " " + x + " " + y);
  }

  public void n(int id, int z) {
    calls.add("n " + id + " " + z);
  }

  public void p(z2.g_2 g) {
    calls.add("p " + g.a);
  }

  public long t(u0.a_2 b) {
    calls.add("t " + b.a);
    return 0L;
  }

  public void x(u0.a_2 b) {
    calls.add("x " + b.a);
  }
}
