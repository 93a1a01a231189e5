// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a platform view request (a = view type).
package u0;

public class a_2 {
  public String a;
}
