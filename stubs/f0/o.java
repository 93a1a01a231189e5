// Stand-in for an AndroidX Media3 helper class, renamed by the shrinker: logging hooks of paths that give up.
package f0;

import android.util.Log;

public final class o {
  public static void b() {}

  public static void k() {}

  public static void e(String msg) {
    Log.w("f0.o", msg);
  }
}
