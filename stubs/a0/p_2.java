// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the DRM session manager provider.
package a0;

public final class p_2 {
  public final int a;
  public final Object b;

  public p_2(int a, Object b) {
    this.a = a;
    this.b = b;
  }
}
