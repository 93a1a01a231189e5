// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the playlist timeline made of child timelines.
package app.bridge;

public final class CompositeTimeline extends media.TimelinePosition {
  public final media.TimelinePosition[] timelines;

  public CompositeTimeline(media.TimelinePosition... timelines) {
    this.timelines = timelines;
  }
}
