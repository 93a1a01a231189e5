/*
 * Appends a PendingRequest holding url, useV2 and callback to the activity's pendingRequests
 * deque, and calls processNext only when resultCallback is null.
 */
package app.stream;

import app.player.PendingRequest;

import com.example.maglinktv.net.MainActivity;

// Queues a request and starts processing when no request is in flight.
public final class QueueRequestTask implements Runnable {
  public QueueRequestTask(MainActivity activity, String url, boolean useV2, a3.n_2 callback) {
    this.activity = activity;
    this.url = url;
    this.useV2 = useV2;
    this.callback = callback;
  }

  public final MainActivity activity;
  public final String url;
  public final boolean useV2;
  public final a3.n_2 callback;

  @Override public void run() {
    // The entry is added before the check, so a processNext started here can find it. When
    // resultCallback is non-null, the entry simply waits in the queue.
    activity.pendingRequests.addLast(new PendingRequest(url, useV2, callback));
    if (activity.resultCallback == null) activity.processNext();
  }
}
