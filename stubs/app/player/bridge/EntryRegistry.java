// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the registry of pending and active entries.
package app.player.bridge;

import java.util.*;

public final class EntryRegistry {
  public final HashSet<TrackedEntry> activeEntries = new HashSet<>(), pendingEntries = new HashSet<>();
  public final HashMap<Object, TrackedEntry> entriesById = new HashMap<>();
  public final List<TrackedEntry> dispatched = new ArrayList<>();

  public void dispatch(TrackedEntry e) { dispatched.add(e); }
}
