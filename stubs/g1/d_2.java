// Stand-in for an AndroidX Media3 type, renamed by the shrinker: a decoded subtitle, collecting the cues handed to it.
package g1;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements v.d_2 {
  public final List a = new ArrayList();

  @Override
  public void a(List cues) {
    a.addAll(cues);
  }
}
