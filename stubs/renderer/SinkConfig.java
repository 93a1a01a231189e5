// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the audio sink config.
package renderer;

public final class SinkConfig {}
