// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media source.
package d0;

public interface i_2 {}
