// Stand-in for an AndroidX Media3 (ExoPlayer) lambda, renamed by the shrinker: hands the load error event (y) to the media source list's listener.
package app.bridge;

import android.util.Pair;
import java.io.IOException;

public final class f1 implements Runnable {
  final MediaBridge a;
  final Pair b;
  final m0.j_2 c;
  final m0.o d;
  final IOException e;
  final boolean f;

  public f1(MediaBridge a, Pair b, m0.j_2 c, m0.o d, IOException e, boolean f, int kind) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  public void run() {
    ((m0.u_2) ((i1_2) a.second).h).y((Integer) b.first, (m0.r_2) b.second, c, d, e, f);
  }
}
