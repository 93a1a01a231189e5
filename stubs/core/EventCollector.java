// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the analytics collector.
package core;

import java.util.*;

public final class EventCollector {
  public final PeriodTracker periodTracker = new PeriodTracker();
  public List<Object> sent;

  public static final class PeriodTracker {
    public Object readingPeriod;
  }

  public EventTime createEventTime(source.PeriodId id) { return new EventTime(id); }

  /**
   * Records only; Media3's collector passes events to analytics listeners.
   */
  public void sendEvent(EventTime time, int id, Object action) { sent = Arrays.asList(time, id, action); }
}
