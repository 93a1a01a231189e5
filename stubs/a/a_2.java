// Stand-in for an AndroidX Media3 helper class, renamed by the shrinker: static helpers of the subtitle and track-selection code.
package a;

import java.util.List;

public final class a_2 {
  /** Hands the cue list held in cues.n to the output. */
  public static void M(a3.i_2 cues, g1.k_2 options, v.d_2 output) {
    output.a((List) cues.n);
  }

  public static List<Integer> C(int track) {
    return List.of(track);
  }
}
