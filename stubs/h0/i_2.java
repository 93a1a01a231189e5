// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS media playlist.
package h0;

public final class i_2 {}
