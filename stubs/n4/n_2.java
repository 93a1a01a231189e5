// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a class merged from several small holders (n = the held value).
package n4;

public class n_2 {
  public Object n;
}
