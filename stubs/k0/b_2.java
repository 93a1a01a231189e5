// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the metadata renderer.
package k0;

public final class b_2 implements app.bridge.g_2 {
  public b_2(app.bridge.e0_2 l, android.os.Looper looper) {}
}
