package app.stream;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * mode 0, 1 – Stops and destroys the WebView, detaches its container from the parent
 *             and delivers the result string to the callback.
 * other modes – Forwards an event to a listener.
 */
public final class WebCleanupTask implements Runnable {

    public final int mode;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WebCleanupTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        WebView wv;
        FrameLayout container;
        a3.n_2 cb;
        String result;

        switch (mode) {
            case 0:
                wv = (WebView) first;
                container = (FrameLayout) second;
                cb = (a3.n_2) third;
                result = (String) fourth;

                wv.stopLoading();
                container.removeAllViews();

                ViewParent parent = container.getParent();
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(container);

                wv.destroy();
                cb.d(result);
                break;
            case 1:
                wv = (WebView) first;
                container = (FrameLayout) second;
                cb = (a3.n_2) third;
                result = (String) fourth;

                wv.stopLoading();
                container.removeAllViews();

                parent = container.getParent();
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(container);

                wv.destroy();
                cb.d(result);
                break;
            default:
                ((m0.u_2) second).o(
                        ((b0.l_2) first).b,
                        (m0.r_2) third,
                        (m0.o) fourth);
                break;
        }
    }
}
