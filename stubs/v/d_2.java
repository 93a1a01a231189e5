// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the consumer a subtitle parser hands its cues to.
package v;

public interface d_2 {
  void a(java.util.List cues);
}
