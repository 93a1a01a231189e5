// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the text renderer.
package o0;

public final class d_2 implements app.bridge.g_2 {
  public d_2(app.bridge.e0_2 l, android.os.Looper looper) {}
}
