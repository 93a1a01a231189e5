// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: an analytics event lambda.
package app.bridge;

public final class SimpleEventAction {
  public final int kind;

  public SimpleEventAction(int kind) {
    this.kind = kind;
  }
}
