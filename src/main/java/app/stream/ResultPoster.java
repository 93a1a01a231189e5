package app.stream;

import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finishes a WebView extraction at most once: unless [done] is already set, posts a
 * [WebCleanupTask] that tears down the WebView and delivers a null result.
 */
public final class ResultPoster implements Runnable {

    public final AtomicBoolean done;
    public final Handler handler;
    public final WebView view;
    public final FrameLayout layout;
    public final a3.n_2 callback;

    public final int mode;

    public ResultPoster(AtomicBoolean done, Handler handler, WebView view, FrameLayout layout, a3.n_2 callback, int mode) {
        this.mode = mode;
        this.done = done;
        this.handler = handler;
        this.view = view;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (!done.getAndSet(true)) handler.post(new WebCleanupTask(view, layout, callback, null, 1));
                break;
            default:
                if (!done.getAndSet(true)) handler.post(new WebCleanupTask(view, layout, callback, null, 0));
                break;
        }
    }
}
