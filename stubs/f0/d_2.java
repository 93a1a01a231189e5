// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the DRM session.
package f0;

public final class d_2 {
  public final y_2 b;
  public final android.os.Handler r;
  public w_2 x;
  public Exception error;
  public int state;

  public d_2(y_2 b, android.os.Handler r) {
    this.b = b;
    this.r = r;
  }

  public void l(Exception e, int state) {
    error = e;
    this.state = state;
  }
}
