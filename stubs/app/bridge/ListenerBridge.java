// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the player's component listener.
package app.bridge;

public final class ListenerBridge {
  public final PlayerCore player;

  public ListenerBridge(PlayerCore player) {
    this.player = player;
  }
}
