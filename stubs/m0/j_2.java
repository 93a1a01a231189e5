// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the load event info.
package m0;

public final class j_2 {
  public static final java.util.concurrent.atomic.AtomicLong b = new java.util.concurrent.atomic.AtomicLong();
}
