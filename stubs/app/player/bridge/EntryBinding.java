// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the observer binding of a tracked entry.
package app.player.bridge;

public final class EntryBinding {
  public final androidx.lifecycle.m owner;
  public final Object id;
  public final Runnable onAttach;

  public EntryBinding(androidx.lifecycle.m owner, Object id, Runnable onAttach) {
    this.owner = owner;
    this.id = id;
    this.onAttach = onAttach;
  }

  public Object getId() { return id; }
}
