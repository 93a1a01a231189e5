// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the audio renderer holding its event dispatcher.
package renderer;

public final class SinkRenderer {
  public RendererEvents events;
}
