// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the audio processor.
package t;

public interface d_2 {}
