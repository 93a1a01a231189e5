// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media DRM (the source of provision requests).
package f0;

public interface y_2 {
  w_2 o();
}
