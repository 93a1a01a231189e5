// Stand-in for a class the shrinker merged from several small roles (not AndroidX): a kind and the one value it holds.
package androidx.lifecycle;

public final class m implements j0.j_2 {
  public final int kind;
  public Object n;

  public m(int kind, Object n) {
    this.kind = kind;
    this.n = n;
  }
}
