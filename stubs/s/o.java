// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the format.
package s;

public final class o {
  public String m;
}
