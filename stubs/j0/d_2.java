// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the buffer enqueuer that queues on a handler thread.
package j0;

public final class d_2 implements j_2 {
  public d_2(android.media.MediaCodec codec, android.os.HandlerThread thread) {}
}
