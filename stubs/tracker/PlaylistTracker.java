// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS playlist tracker.
package tracker;

import java.util.HashMap;

public final class PlaylistTracker {
  public final HashMap<Object, PlaylistBundle> bundles = new HashMap<>();
}
