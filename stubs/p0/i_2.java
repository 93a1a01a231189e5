// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track selection parameters builder.
package p0;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
  public final Map p = new HashMap();
  public boolean textDisabled;

  public i_2(j_2 params) {
    if (params != null) {
      p.putAll(params.p);
      textDisabled = params.textDisabled;
    }
  }

  public void a(int type) {
    p.keySet().removeIf(g -> ((s.o0_2) g).c == type);
  }

  public void c(boolean disabled) {
    textDisabled = disabled;
  }
}
