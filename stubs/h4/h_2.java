// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the character combiner of key events.
package h4;

import android.view.KeyCharacterMap;

public class h_2 {
  private int accent;

  /** Combines a pending dead key accent with the next character. */
  public Character a(int c) {
    if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
      accent = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
      return (char) accent;
    }
    if (accent != 0) {
      int combined = KeyCharacterMap.getDeadChar(accent, c);
      accent = 0;
      if (combined != 0) return (char) combined;
    }
    return (char) c;
  }
}
