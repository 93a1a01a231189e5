// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a platform views controller; records what it is handed.
package io.flutter.plugin.platform;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
  public final List<String> calls = new ArrayList<>();
  public n4.n_2 z = new n4.n_2();
  public FlutterJNI p;
  public final a_2 r = new a_2();
  public q2.h_2 m = new q2.h_2();

  public void i(int id) {
    calls.add("i " + id);
  }

  public void j() {
    calls.add("j");
  }
}
