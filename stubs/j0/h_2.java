// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the media codec adapter factory.
package j0;

public interface h_2 {
  b_2 z(g_2 b) throws java.io.IOException;
}
