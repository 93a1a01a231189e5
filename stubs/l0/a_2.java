// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the filterable manifest (keeps the stream keys it was copied with).
package l0;

import java.util.List;

public class a_2 {
  public final List keys;

  public a_2(List keys) {
    this.keys = keys;
  }

  public a_2 a(List keys) {
    return new a_2(keys);
  }
}
