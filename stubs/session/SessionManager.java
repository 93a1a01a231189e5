// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the DRM session manager.
package session;

import java.util.*;

public final class SessionManager {
  public int refCount;
  public android.os.Looper playbackLooper;
  public final Set<SessionReference> references = new HashSet<>();

  public Object acquire(android.os.Looper looper, Object eventDispatcher, media.Format format, boolean b) {
    // Returns its arguments as a list, whereas Media3 returns a DRM session.
    return Arrays.asList(looper, eventDispatcher, format, b);
  }
}
