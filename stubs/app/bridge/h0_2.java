// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the player. It records what it is told; its renderers come from MediaBridge's renderers factory.
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class h0_2 {
  public final p0.p_2 h = new p0.p_2();
  public final b0.m_2 V = new b0.m_2();
  public final g_2[] renderers;
  public d0.i_2 source;
  public boolean prepared;
  public boolean playWhenReady;

  public h0_2(Context context) {
    e0_2 l = new e0_2();
    renderers = new MediaBridge(context, 0).buildRenderers(new Handler(Looper.getMainLooper()), l, l, l, l);
  }

  public void y() {}

  public void r(p0.j_2 params) {
    h.params = params;
  }

  public void t() {
    prepared = false;
  }

  public void p(d0.i_2 source) {
    this.source = source;
  }

  public void m() {
    prepared = true;
  }

  public void q(boolean play) {
    playWhenReady = play;
  }
}
