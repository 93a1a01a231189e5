// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: a media source holder snapshot.
package app.bridge;

public final class HolderSnapshot implements TrackedItem {
  public Object value;
  public media.TimelinePosition timeline;

  public Object getValue() { return value; }

  public media.TimelinePosition getTimeline() { return timeline; }
}
