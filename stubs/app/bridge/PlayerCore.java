// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the player that applies state updates.
package app.bridge;

import java.util.*;

public final class PlayerCore {
  public int pendingAcks, discontinuityReason, maskedWindowIndex;
  public boolean hasDiscontinuity;
  public long maskedPositionMs;
  public PlayerState state;
  public final List<HolderSnapshot> holderSnapshots = new ArrayList<>();
  public final media.PeriodInfo period = new media.PeriodInfo();
  public final core.EventCollector collector = new core.EventCollector();
  public final common.ListenerSet listenerSet = new common.ListenerSet();
  public List<Object> applied;

  public void applyState(PlayerState s, int source, boolean discontinuity, int reason, long positionUs) {
    applied = Arrays.asList(s, source, discontinuity, reason, positionUs, hasDiscontinuity);
  }
}
