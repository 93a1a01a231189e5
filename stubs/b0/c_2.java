// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the supplier of a codec handler thread.
package b0;

public final class c_2 {
  final int a;
  final int b;

  public c_2(int a, int b) {
    this.a = a;
    this.b = b;
  }

  public Object get() {
    return new android.os.HandlerThread(a + ":" + b);
  }
}
