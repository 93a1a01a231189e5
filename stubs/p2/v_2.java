// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a key responder; n = pressed keys (physical to logical).
package p2;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public class v_2 implements x_2 {
  public final Map<Long, Long> n = new HashMap<>();

  @Override
  public void g(KeyEvent event, n0.d_2 callback) {
    // Answers false at once, without dispatching the event the way Flutter's responder does.
    callback.c(false);
  }
}
