// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the codec info.
package j0;

public final class k_2 {
  public final String a;

  public k_2(String a) {
    this.a = a;
  }
}
