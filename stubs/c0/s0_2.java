// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the audio renderer.
package c0;

public final class s0_2 implements app.bridge.g_2 {
  public s0_2(android.content.Context c, androidx.lifecycle.m m, android.os.Handler h, app.bridge.e0_2 l, p0_2 sink) {}
}
