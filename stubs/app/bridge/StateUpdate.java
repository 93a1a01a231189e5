// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the playback info update.
package app.bridge;

public final class StateUpdate {
  public final int acks, reason;
  public final boolean positionChanged;
  public final PlayerState state;

  public StateUpdate(int acks, boolean positionChanged, int reason, PlayerState state) {
    this.acks = acks;
    this.positionChanged = positionChanged;
    this.reason = reason;
    this.state = state;
  }
}
