// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the data source factory.
package x;

public interface b_2 {
  c_2 u();
}
