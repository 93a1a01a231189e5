// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the listener set.
package common;

import java.util.*;

public final class ListenerSet {
  public List<Object> sent;

  /**
   * Records only; Media3's set calls its listeners.
   */
  public void sendEvent(int id, Object event) { sent = Arrays.asList(id, event); }
}
