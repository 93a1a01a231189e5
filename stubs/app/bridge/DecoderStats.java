// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the decoder counters.
package app.bridge;

public final class DecoderStats {}
