// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the video size listener event.
package app.bridge;

public final class VideoSizeEvent {
  public final media.VideoSize size;

  public VideoSizeEvent(media.VideoSize size) {
    this.size = size;
  }
}
