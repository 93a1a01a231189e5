// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media load data.
package m0;

public final class o {}
