// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the data spec.
package x;

public final class e_2 {}
