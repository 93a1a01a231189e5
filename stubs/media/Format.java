// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the format.
package media;

public final class Format {}
