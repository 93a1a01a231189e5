// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media item.
package s;

public final class w_2 {
  public final String uri;

  private w_2(String uri) {
    this.uri = uri;
  }

  public static w_2 a(String uri) {
    return new w_2(uri);
  }
}
