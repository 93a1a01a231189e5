// Stand-in for an AndroidX Media3 type, renamed by the shrinker: checks and logging.
package v;

import android.util.Log;

public final class a_2 {
  public static void h(boolean ok) {
    if (!ok) throw new IllegalStateException();
  }

  public static void d(boolean ok) {
    if (!ok) throw new IllegalArgumentException();
  }

  public static void l(String tag, String msg) {
    Log.w(tag, msg);
  }

  public static void x(String tag, String msg) {
    Log.i(tag, msg);
  }
}
