// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the listener set event.
package common;

public interface ChangeListener {
  void invoke(Object listener);
}
