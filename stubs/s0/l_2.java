// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the video renderer.
package s0;

public final class l_2 implements app.bridge.g_2 {
  public l_2(android.content.Context c, androidx.lifecycle.m m, android.os.Handler h, app.bridge.e0_2 l) {}
}
