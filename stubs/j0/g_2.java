// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the codec adapter configuration.
package j0;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class g_2 {
  public final k_2 a;
  public final MediaFormat b;
  public final s.o c;
  public final Surface d;
  public final MediaCrypto e;

  public g_2(k_2 a, MediaFormat b, s.o c, Surface d, MediaCrypto e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
