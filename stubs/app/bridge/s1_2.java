// Stand-in for an AndroidX Media3 (ExoPlayer) lambda, renamed by the shrinker: the load error handling policy of the DRM session manager.
package app.bridge;

public final class s1_2 {
  public final int a;

  public s1_2(int a) {
    this.a = a;
  }
}
