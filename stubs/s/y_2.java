// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the handler wrapper.
package s;

public interface y_2 {
  void c(Runnable r);
}
