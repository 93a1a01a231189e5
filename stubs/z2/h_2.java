// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a platform view creation request (a = view id).
package z2;

public class h_2 {
  public int a;
}
