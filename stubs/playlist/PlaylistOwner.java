// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS source that owns the playlist tracker.
package playlist;

public final class PlaylistOwner {
  public final tracker.PlaylistTracker tracker = new tracker.PlaylistTracker();
}
