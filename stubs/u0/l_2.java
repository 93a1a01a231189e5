// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the extractor output.
package u0;

public interface l_2 {}
