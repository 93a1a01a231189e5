// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the asynchronous codec adapter.
package j0;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class b_2 {
  public final MediaCodec codec;
  public final HandlerThread thread;
  public final j_2 enqueuer;
  public int flags;

  public b_2(MediaCodec codec, HandlerThread thread, j_2 enqueuer) {
    this.codec = codec;
    this.thread = thread;
    this.enqueuer = enqueuer;
  }

  public static void a(b_2 b, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
    b.flags = flags;
    b.codec.configure(format, surface, crypto, flags);
  }

  public void release() {
    codec.release();
    thread.quit();
  }
}
