// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the image decoder factory.
package i0;

public final class c_2 {
  public static final c_2 f = new c_2();
}
