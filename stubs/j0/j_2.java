// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the buffer enqueuer of a codec adapter.
package j0;

public interface j_2 {}
