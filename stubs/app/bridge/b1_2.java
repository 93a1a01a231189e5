// Stand-in for an AndroidX Media3 (ExoPlayer) lambda, renamed by the shrinker: hands a media load data event (o or l) to the media source list's listener.
package app.bridge;

import android.util.Pair;

public final class b1_2 implements Runnable {
  final MediaBridge a;
  final Pair b;
  final m0.o c;
  final int d;

  public b1_2(MediaBridge a, Pair b, m0.o c, int d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  public void run() {
    m0.u_2 l = (m0.u_2) ((i1_2) a.second).h;
    if (d == 0) l.o((Integer) b.first, (m0.r_2) b.second, c);
    else l.l((Integer) b.first, (m0.r_2) b.second, c);
  }
}
