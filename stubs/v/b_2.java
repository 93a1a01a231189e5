// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the colour parser.
package v;

import android.graphics.Color;

public final class b_2 {
  /** #rgb, #rrggbb, rgb(r,g,b), rgba(r,g,b,a) and colour names; css gives rgba's alpha as 0..1. */
  public static int a(String s, boolean css) {
    s = s.replace(" ", "");
    if (s.startsWith("rgb")) {
      String[] p = s.substring(s.indexOf('(') + 1, s.length() - 1).split(",");
      int alpha = p.length < 4 ? 255 : css ? (int) (Float.parseFloat(p[3]) * 255) : Integer.parseInt(p[3]);
      return Color.argb(alpha, Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }
    // Eight hex digits parse as #aarrggbb here, whereas Media3's ColorParser reads #rrggbbaa.
    return Color.parseColor(s.length() == 4 ? s.replaceAll("#(.)(.)(.)", "#$1$1$2$2$3$3") : s);
  }
}
