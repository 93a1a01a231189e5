// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker (marker interface).
package y1;

public interface h_2 {}
