// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the playback info.
package b0;

public final class m_2 {
  public final p0.x_2 i = new p0.x_2();
}
