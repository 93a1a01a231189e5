// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: a tracked entry with its binding.
package app.player.bridge;

public final class TrackedEntry {
  public EntryBinding binding;
  public Runnable onChanged;
}
