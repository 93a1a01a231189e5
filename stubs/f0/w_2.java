// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the provision request.
package f0;

public final class w_2 {}
