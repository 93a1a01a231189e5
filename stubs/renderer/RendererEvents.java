// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the renderer event dispatcher.
package renderer;

public final class RendererEvents {
  public final android.os.Handler handler;
  public final app.bridge.ListenerBridge listener;
  public Object dispatched;

  public RendererEvents(android.os.Handler handler, app.bridge.ListenerBridge listener) {
    this.handler = handler;
    this.listener = listener;
  }
}
