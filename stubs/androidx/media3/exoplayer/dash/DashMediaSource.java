// Stand-in for the AndroidX Media3 DASH media source and its factory.
package androidx.media3.exoplayer.dash;

public final class DashMediaSource implements d0.i_2 {
  public final String uri;
  public final x.b_2 factory;
  public final a0.p_2 drm;

  DashMediaSource(String uri, x.b_2 factory, a0.p_2 drm) {
    this.uri = uri;
    this.factory = factory;
    this.drm = drm;
  }

  public static final class Factory {
    public final x.b_2 factory;
    public a0.p_2 c;

    public Factory(x.b_2 factory) {
      this.factory = factory;
    }

    public d0.i_2 a(s.w_2 item) {
      return new DashMediaSource(item.uri, factory, c);
    }
  }
}
