// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the event dispatcher entry (its window index).
package b0;

public final class l_2 {
  public int b;
}
