// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the platform view registry (a = factories by view type).
package q2;

public class h_2 {
  public final java.util.Map<String, Object> a = new java.util.HashMap<>();
}
