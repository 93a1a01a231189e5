/*
 * Sets or clears FLAG_KEEP_SCREEN_ON on the activity window, depending on keepOn.
 */
package app.stream;

import com.example.maglinktv.net.MainActivity;

public final class KeepScreenOnTask implements Runnable {
  public final boolean keepOn;
  public final MainActivity activity;
  public final a3.n_2 callback;

  public KeepScreenOnTask(boolean keepOn, MainActivity activity, a3.n_2 callback) {
    this.keepOn = keepOn; this.activity = activity; this.callback = callback;
  }

  @Override public void run() {
    if (keepOn) activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    else activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // The callback fires with null after either flag change, with no success or failure value.
    callback.d(null);
  }
}
