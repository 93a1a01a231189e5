// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the WebVTT cue parser.
package o1;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class i_2 {
  /** A timing line: start and end as [h:]mm:ss.ttt, then optional settings. */
  public static final Pattern a = Pattern.compile("((?:\\d+:)?\\d+:\\d\\d\\.\\d{3})[ \t]+-->[ \t]+((?:\\d+:)?\\d+:\\d\\d\\.\\d{3})([ \t].*)?");

  /** Reads the cue text up to an empty line or the end. */
  public static d_2 d(String id, Matcher m, v.o in, List styles) {
    StringBuilder text = new StringBuilder();
    for (String l; (l = in.g(StandardCharsets.UTF_8)) != null && !l.isEmpty(); ) text.append(text.length() > 0 ? "\n" : "").append(l);
    // Cue settings (group 3) are dropped and markup is kept as plain text, whereas Media3's cue
    // parser applies both.
    return new d_2(id, us(m.group(1)), us(m.group(2)), text.toString(), styles);
  }

  private static long us(String time) {
    String[] p = time.split("[:.]");
    long v = 0;
    for (int i = 0; i < p.length - 1; i++) v = v * 60 + Long.parseLong(p[i]);
    return (v * 1000 + Long.parseLong(p[p.length - 1])) * 1000;
  }
}
