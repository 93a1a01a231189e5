// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the data source.
package x;

public interface c_2 {}
