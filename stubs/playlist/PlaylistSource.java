// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the HLS playlist loader callback.
package playlist;

public final class PlaylistSource {
  public androidx.lifecycle.m holder;
}
