/*
 * Adapts a position change into a ChangeListener callback. It holds an index and two PositionInfo
 * values, and when invoked with a Listener it passes all three to onPositionChanged.
 */
package app.bridge;

import common.ChangeListener;

import media.Listener;
import media.PositionInfo;

public final class IndexedConsumer implements ChangeListener
{
    public final int index;
    public final PositionInfo first;
    public final PositionInfo second;

    @Override
    public final void invoke(Object obj) {
        Listener listener = (Listener) obj;
        listener.getClass();
        listener.onPositionChanged(this.index, this.first, this.second);
    }

    public IndexedConsumer(int index, PositionInfo first, PositionInfo second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
