// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the timeline period.
package media;

public final class PeriodInfo {
  public long positionInWindowUs;
}
