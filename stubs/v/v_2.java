// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the platform SDK level.
package v;

public final class v_2 {
  /**
   * Mutable here, whereas Media3's SDK_INT is final.
   */
  public static int a = android.os.Build.VERSION.SDK_INT;
}
