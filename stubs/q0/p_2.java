// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the parser of a loadable.
package q0;

public interface p_2 {
  Object I(android.net.Uri uri, x.e_2 o) throws java.io.IOException;
}
