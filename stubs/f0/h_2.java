// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the DRM session manager.
package f0;

public final class h_2 {
  public final java.util.UUID uuid;
  public final androidx.lifecycle.m callback;

  public h_2(java.util.UUID uuid, androidx.lifecycle.m callback, java.util.Map properties, int[] types, app.bridge.s1_2 policy) {
    this.uuid = uuid;
    this.callback = callback;
  }
}
