// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a platform view touch (a = view id).
package z2;

public class g_2 {
  public int a;
}
