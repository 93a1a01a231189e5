// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the track output.
package u0;

public interface s_2 {}
