// Stand-in for an AndroidX Media3 (ExoPlayer) lambda, renamed by the shrinker: hands a DRM event (J, P or s) to the media source list's listener.
package app.bridge;

import android.util.Pair;

public final class c1_2 implements Runnable {
  final MediaBridge a;
  final Pair b;
  final int c;

  public c1_2(MediaBridge a, Pair b, int c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public void run() {
    f0.n_2 l = (f0.n_2) ((i1_2) a.second).h;
    int i = (Integer) b.first;
    m0.r_2 r = (m0.r_2) b.second;
    if (c == 0) l.J(i, r);
    else if (c == 1) l.P(i, r);
    else l.s(i, r);
  }
}
