// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: an analytics event lambda carrying its event time.
package app.bridge;

public final class TimedEventAction {
  public final core.EventTime eventTime;
  public final DecoderStats stats;

  public TimedEventAction(core.EventTime eventTime, DecoderStats stats, int kind) {
    this.eventTime = eventTime;
    this.stats = stats;
  }
}
