// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS multivariant playlist.
package h0;

public final class l_2 {}
