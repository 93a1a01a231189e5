package app.stream;

import android.os.Handler;
import android.view.View;

import com.example.maglinktv.net.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs on the UI thread for a URL reported by the page.
 *
 * mode 0: delivers the URL through the activity's URL event sink while that sink is still active.
 * other modes: checks the URL against the known patterns; a match either finishes the load
 *         or reloads the WebView and schedules the page script again, anything else
 *         finishes the load with the URL.
 */
public final class UrlCheckTask implements Runnable {
    private static short[] ENCODED = {-17487, -17487, -17493, -17476, -17476, -17487, -17487, -16616, -16621, -16614, -16617,
            -16617, -16610, -16619, -16612, -16610, -16554, -16629, -16617, -16614, -16625, -16611, -16620, -16631,
            -16618, -21538, -21535, -21529, -21536, -21580, -21515, -21580, -21511, -21509, -21511, -21519, -21510,
            -21536, -19864, -19932, -19933, -19927, -19862, -19932, -19936, -19922, -19864, -19932, -19921, -19930,
            -19925, -19925, -19934, -19927, -19936, -19934, -21688, -21683, -21754, -21690, -21694, -21665, -21694,
            -21684, -21686, -21665, -21682, -21681, -19657, -19662, -19591, -19657, -19652, -19659, -19656, -19656,
            -19663, -19654, -19661, -19663};

    public final int mode;

    public final MainActivity activity;
    public final String url;

    public UrlCheckTask(MainActivity activity, String url, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                a3.h_2 sink = activity.urlSink;
                if (sink == null) return;
                a3.i_2 session = sink.b;
                if (!sink.a.get() && ((AtomicReference) session.o).get() == sink) {
                    a3.i_2 pending = (a3.i_2) session.p;
                    ((a3.g_2) pending.n).k((String) pending.o,
                            ((a3.p_2) pending.p).a(url));
                }
                break;
            default:
                Handler handler = activity.mainHandler;
                if (activity.resultCallback != null && !activity.finished) {
                    boolean matches =
                            url.startsWith(
                                            decode(
                                                    0, 7, -17426))
                                    || url.contains(
                                            decode(
                                                    7, 25, -16517))
                                    || url.contains(
                                            decode(
                                                    25, 38, -21612))
                                    || url.contains(
                                            decode(
                                                    38, 56, -19897))
                                    || url.contains(
                                            decode(
                                                    56, 68, -21717));
                    if (matches) {
                        if (activity.keepCookies) {
                            activity.finishLoad(null, decode(
                                            68, 80, -19628));
                        } else {
                            if (!activity.injected) {
                                activity.injected = true;
                                // Reveal the WebView and the overlay.
                                if (activity.webContainer != null) activity.webContainer.setVisibility(View.VISIBLE);
                                if (activity.loadingOverlay != null) activity.loadingOverlay.setVisibility(View.VISIBLE);
                                // Force a fresh page load.
                                if (activity.webView != null) activity.webView.reload();
                                // Auto-hide overlay after N seconds.
                                activity.hideOverlayTask = new ViewUpdater(activity, 1);
                                handler.postDelayed(activity.hideOverlayTask, 9000);
                            }
                            // Run the page script again after a short delay, replacing any pending run.
                            if (activity.retryTask != null) handler.removeCallbacks(activity.retryTask);
                            activity.retryTask = new ViewUpdater(activity, 2);
                            handler.postDelayed(activity.retryTask, 2500L);
                        }
                    } else {
                        activity.finishLoad(url, null);
                    }
                }
                break;
        }
    }

    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (ENCODED[start + i] ^ key);
        }
        return new String(chars);
    }
}
