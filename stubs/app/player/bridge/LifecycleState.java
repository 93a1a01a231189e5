// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the lifecycle state of a binding's owner.
package app.player.bridge;

public final class LifecycleState {
  public boolean active;

  public boolean isActive() { return active; }
}
