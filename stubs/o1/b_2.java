// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the WebVTT style block tokenizer.
package o1;

import java.util.regex.Pattern;

public final class b_2 {
  /** The bracketed part of a selector; group 1 is the voice. */
  public static final Pattern c = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
  /** A size: group 1 the amount, group 2 the unit. */
  public static final Pattern d = Pattern.compile("(\\d*\\.?\\d+)([a-z%]+)");
  public final v.o a = new v.o();
  public final StringBuilder b = new StringBuilder();

  /** The next token after blanks and comments: a name run or one other character; null at the end. */
  public static String b(v.o in, StringBuilder sb) {
    c(in);
    if (in.a() == 0) return null;
    String s = a(in, sb);
    return s.isEmpty() ? String.valueOf((char) (in.a_4[in.b - 1] & 255)) : s;
  }

  /** A run of name characters; "" if there is none, and then the character at hand is skipped. */
  public static String a(v.o in, StringBuilder sb) {
    sb.setLength(0);
    for (char ch; in.a() > 0 && (Character.isLetterOrDigit(ch = (char) (in.a_4[in.b] & 255)) || "#-._%".indexOf(ch) >= 0); in.b++) sb.append(ch);
    if (sb.length() == 0 && in.a() > 0) in.b++;
    return sb.toString();
  }

  public static void c(v.o in) {
    while (in.a() > 0) {
      int p = in.b;
      if (Character.isWhitespace(in.a_4[p])) {
        in.b++;
      } else if (in.a() > 1 && in.a_4[p] == '/' && in.a_4[p + 1] == '*') {
        int e = new String(in.a_4, p, in.a(), java.nio.charset.StandardCharsets.ISO_8859_1).indexOf("*/", 2);
        in.b = e < 0 ? in.c : p + e + 2;
      } else {
        return;
      }
    }
  }
}
