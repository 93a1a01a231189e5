/*
 * Pairs a value with the timeline it belongs to.
 */
package app.bridge;

import media.TimelinePosition;

public interface TrackedItem
{
    Object getValue();

    TimelinePosition getTimeline();
}
