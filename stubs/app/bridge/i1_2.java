// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media source list: its event handler (i) and the listener its events go to (h, an m0.u_2 and f0.n_2).
package app.bridge;

public final class i1_2 {
  public final s.y_2 i;
  public final Object h;

  public i1_2(s.y_2 i, Object h) {
    this.i = i;
    this.h = h;
  }
}
