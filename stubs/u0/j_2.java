// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track output that discards its samples.
package u0;

public final class j_2 implements s_2 {}
