// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the sample queue.
package m0;

public final class x_2 implements u0.s_2 {}
