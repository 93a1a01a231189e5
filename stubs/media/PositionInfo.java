// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the player position info.
package media;

public final class PositionInfo {}
