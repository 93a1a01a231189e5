// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the playback info.
package app.bridge;

public final class PlayerState {
  public final media.TimelinePosition timeline;
  public final source.PeriodId periodId;
  public final long discontinuityPositionUs, positionUs;

  public PlayerState(media.TimelinePosition timeline, source.PeriodId periodId, long discontinuityPositionUs, long positionUs) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.discontinuityPositionUs = discontinuityPositionUs;
    this.positionUs = positionUs;
  }
}
