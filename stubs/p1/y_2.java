// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the section reader of one PID.
package p1;

public final class y_2 {
  public final a3.d_2 a;

  public y_2(a3.d_2 a) {
    this.a = a;
  }
}
