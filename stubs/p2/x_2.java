// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the key event responder.
package p2;

public interface x_2 {
  void g(android.view.KeyEvent event, n0.d_2 callback);
}
