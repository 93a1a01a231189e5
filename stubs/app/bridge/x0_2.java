// Stand-in for an AndroidX Media3 (ExoPlayer) lambda, renamed by the shrinker: hands the DRM session error event (k) to the media source list's listener.
package app.bridge;

import android.util.Pair;

public final class x0_2 implements Runnable {
  final MediaBridge a;
  final Pair b;
  final Exception c;

  public x0_2(MediaBridge a, Pair b, Exception c, int kind) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public void run() {
    ((f0.n_2) ((i1_2) a.second).h).k((Integer) b.first, (m0.r_2) b.second, c);
  }
}
