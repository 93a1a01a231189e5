// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the event sink of an event channel; a = ended, b = the channel's stream handler.
package a3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class h_2 {
  public final AtomicBoolean a = new AtomicBoolean();
  public final i_2 b;

  public h_2(i_2 b) {
    this.b = b;
  }
}
