// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the timeline (period uid -> offset in its window).
package media;

import java.util.*;

public class TimelinePosition {
  public final Map<Object, Long> offsets = new HashMap<>();

  public boolean isEmpty() { return offsets.isEmpty(); }

  public void getPeriod(Object uid, PeriodInfo period) { period.positionInWindowUs = offsets.get(uid); }
}
