// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the key event responder's callback.
package n0;

public interface d_2 {
  void c(boolean handled);
}
