// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the player listener.
package media;

public interface Listener {
  void onPositionChanged(int reason, PositionInfo oldPosition, PositionInfo newPosition);
}
