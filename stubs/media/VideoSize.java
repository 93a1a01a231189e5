// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the video size.
package media;

public final class VideoSize {}
