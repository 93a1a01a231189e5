// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS media playlist bundle.
package tracker;

public final class PlaylistBundle {
  public boolean loadPending, pendingAtLoad;
  public android.net.Uri loadedUri;
  public Boolean reloaded;

  public void loadFrom(android.net.Uri uri) {
    loadedUri = uri;
    pendingAtLoad = loadPending;
  }

  public void reload(boolean allowDelay) { reloaded = allowDelay; }
}
