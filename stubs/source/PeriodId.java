// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media period id.
package source;

public final class PeriodId {
  public final Object uid;
  private final boolean ad;

  public PeriodId(Object uid, boolean ad) {
    this.uid = uid;
    this.ad = ad;
  }

  public boolean isAd() { return ad; }
}
