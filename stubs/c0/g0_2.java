// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the audio sink builder.
package c0;

public final class g0_2 {
  public boolean b;
  public Object d;
  public Object f;

  public g0_2(android.content.Context c) {}
}
