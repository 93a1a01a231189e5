// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track selection parameters.
package p0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class j_2 {
  public final Map p;
  public final boolean textDisabled;

  public j_2(i_2 b) {
    p = Collections.unmodifiableMap(new HashMap(b.p));
    textDisabled = b.textDisabled;
  }
}
