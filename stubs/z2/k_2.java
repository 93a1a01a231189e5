// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the text input channel (n = its handler).
package z2;

public class k_2 {
  public Object n;
}
