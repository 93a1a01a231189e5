// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the analytics event time.
package core;

public final class EventTime {
  public final source.PeriodId periodId;

  public EventTime(source.PeriodId periodId) {
    this.periodId = periodId;
  }
}
