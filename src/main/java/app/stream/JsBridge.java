package app.stream;

import android.webkit.JavascriptInterface;

import com.example.maglinktv.net.MainActivity;

/**
 * JavaScript interface for the page script: every URL it reports is re-posted
 * to the UI thread, where [UrlCheckTask] handles it.
 */
public final class JsBridge {
    public final MainActivity activity;
    public JsBridge(MainActivity a) { this.activity = a; }
    @JavascriptInterface public void onResult(String url) {
        activity.runOnUiThread(new UrlCheckTask(activity, url, 1));
    }
}
