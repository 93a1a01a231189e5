// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the key event channel (a = its message channel).
package z2;

public class b_2 {
  public a3.d_2 a;
}
