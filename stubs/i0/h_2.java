// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the image renderer.
package i0;

public final class h_2 implements app.bridge.g_2 {
  public h_2(c_2 decoders) {}
}
