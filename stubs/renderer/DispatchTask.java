// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: a renderer event dispatch lambda.
package renderer;

public final class DispatchTask implements Runnable {
  private final RendererEvents events;
  private final Object value;

  public DispatchTask(RendererEvents events, Object value, int kind) {
    this.events = events;
    this.value = value;
  }

  /**
   * Only stores the value, whereas Media3's dispatch lambda calls the listener.
   */
  public void run() { events.dispatched = value; }
}
