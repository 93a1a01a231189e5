// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track selector.
package p0;

public final class p_2 {
  public j_2 params = new j_2(new i_2(null));

  public j_2 c() {
    return params;
  }
}
