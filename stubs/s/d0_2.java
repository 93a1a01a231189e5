// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the parser exception.
package s;

public final class d0_2 extends Exception {
  public d0_2(String message) {
    super(message);
  }
}
