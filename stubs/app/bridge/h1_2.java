// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media source list's holder: its uid (b), period ids (c) and first window index (d).
package app.bridge;

import java.util.List;

public final class h1_2 {
  public final Object b;
  public final List c;
  public final int d;

  public h1_2(Object b, List c, int d) {
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
