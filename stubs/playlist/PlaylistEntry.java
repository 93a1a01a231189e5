// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS playlist entry.
package playlist;

public final class PlaylistEntry {
  public android.net.Uri uri;
}
