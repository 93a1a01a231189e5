// Stand-in for an AndroidX Media3 (ExoPlayer) lambda, renamed by the shrinker: hands a load event (C, q or M) to the media source list's listener.
package app.bridge;

import android.util.Pair;

public final class d1_2 implements Runnable {
  final MediaBridge a;
  final Pair b;
  final m0.j_2 c;
  final m0.o d;
  final int e;

  public d1_2(MediaBridge a, Pair b, m0.j_2 c, m0.o d, int e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  public void run() {
    m0.u_2 l = (m0.u_2) ((i1_2) a.second).h;
    int i = (Integer) b.first;
    m0.r_2 r = (m0.r_2) b.second;
    if (e == 0) l.C(i, r, c, d);
    else if (e == 1) l.q(i, r, c, d);
    else l.M(i, r, c, d);
  }
}
