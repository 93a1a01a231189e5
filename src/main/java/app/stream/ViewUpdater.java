package app.stream;

import android.view.View;

import com.example.maglinktv.net.MainActivity;

/**
 * Timed UI steps for [MainActivity].
 *
 * mode 0 – Finishes the load with an error.
 * mode 1 – Hides the loading overlay.
 * mode 2 – Runs the page script in the WebView while a result is still pending.
 * mode 3 – Resumes the main player.
 * other modes – Pause the main player.
 */
public final class ViewUpdater implements Runnable {
    private static short[] ENCODED = {-18930, -18880, -18861, -18872, -18875, -18862, -18865, -18871, -18872, -18930, -18929,
            -18851, -18862, -18860, -18849, -18851, -18880, -18877, -18862, -18875, -18866, -18930, -18870, -18871,
            -18875, -18873, -18862, -18865, -18871, -18872, -18936, -18866, -18860, -18877, -18880, -18934, -18851,
            -18875, -18860, -18877, -18878, -18877, -18872, -18862, -18865, -18873, -18870, -18859, -18916, -18943,
            -18865, -18872, -18875, -18870, -18861, -18878, -18877, -18943, -18853, -18929, -18936, -18862, -18866,
            -18877, -18872, -18930, -18880, -18861, -18872, -18875, -18862, -18865, -18871, -18872, -18930, -18860,
            -18929, -18851, -18860, -18877, -18862, -18861, -18860, -18872, -18938, -18860, -18936, -18862, -18877,
            -18850, -18862, -18930, -18929, -18853, -18929, -18936, -18862, -18866, -18877, -18872, -18930, -18880,
            -18861, -18872, -18875, -18862, -18865, -18871, -18872, -18930, -18862, -18929, -18851, -18837, -18873,
            -18879, -18844, -18860, -18865, -18878, -18879, -18877, -18936, -18871, -18872, -18828, -18877, -18859,
            -18861, -18870, -18862, -18930, -18862, -18929, -18915, -18853, -18929, -18936, -18875, -18873, -18862,
            -18875, -18866, -18930, -18880, -18861, -18872, -18875, -18862, -18865, -18871, -18872, -18930, -18877,
            -18929, -18851, -18837, -18873, -18879, -18844, -18860, -18865, -18878, -18879, -18877, -18936, -18871,
            -18872, -18828, -18877, -18859, -18861, -18870, -18862, -18930, -18943, -18823, -18823, -18845, -18828,
            -18828, -18823, -18823, -18943, -18931, -18877, -18929, -18915, -18853, -18929, -18915, -18853, -18875,
            -18873, -18862, -18875, -18866, -18930, -18877, -18929, -18851, -18837, -18873, -18879, -18844, -18860,
            -18865, -18878, -18879, -18877, -18936, -18871, -18872, -18828, -18877, -18859, -18861, -18870, -18862,
            -18930, -18943, -18823, -18823, -18845, -18828, -18828, -18823, -18823, -18943, -18931, -18877, -18929,
            -18915, -18853, -18853, -18929, -18930, -18929, -18915, -21443, -21450, -21441, -21454, -21454, -21445,
            -21456, -21447, -21445, -21389, -21462, -21449, -21453, -21445, -21455, -21461, -21462};

    public final int mode;

    public final MainActivity activity;

    public ViewUpdater(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // finish the load with an error
                activity.finishLoad(
                                null,
                                decode(239, 256, -21410));
                break;
            case 1:
                // hide the loading overlay
                if (activity.loadingOverlay != null) activity.loadingOverlay.setVisibility(View.GONE);
                break;
            case 2:
                // run the page script again while a result is still pending
                if (activity.resultCallback != null
                        && !activity.finished) {
                    if (activity.webView != null) {
                        activity.webView.evaluateJavascript(
                                decode(
                                                0, 239, -18906),
                                null);
                    }
                }
                break;
            case 3:
                // resume main player
                if (activity.player != null) activity.player.q(true);
                break;
            default:
                // pause main player
                if (activity.player != null) activity.player.q(false);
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
