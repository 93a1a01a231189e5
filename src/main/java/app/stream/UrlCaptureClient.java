/*
 * Records in capturedUrl the first request URL containing either of two fixed substrings. It also
 * runs the activity's injectScript at both page start and page finish. After each finished load it
 * schedules pollTask 1.5 seconds later, which starts the PageProbeTask polling loop.
 */
package app.stream;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.maglinktv.net.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

public final class UrlCaptureClient extends WebViewClient {
    public final AtomicReference capturedUrl;
    public final MainActivity activity;
    public final Handler handler;
    public final PageProbeTask pollTask;

    public UrlCaptureClient(
            AtomicReference capturedUrl, MainActivity activity, 
            Handler handler, PageProbeTask pollTask) {
        this.capturedUrl = capturedUrl;
        this.activity = activity;
        this.handler = handler;
        this.pollTask = pollTask;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (view != null) {
            // A null callback discards the script's result. Because onPageStarted runs the same
            // script, each load runs it twice.
            view.evaluateJavascript(activity.injectScript, null);
        }
        // This is posted even when view is null, and once per finished load, so redirects or
        // reloads can queue several polls. PageProbeTask's done check stops the extra polls after
        // success.
        handler.postDelayed(pollTask, 1500L);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (view != null) {
            view.evaluateJavascript(activity.injectScript, null);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String requestUrl = request.getUrl().toString();
        // Remember only the first matching request URL
        if (capturedUrl.get() == null && (requestUrl.contains(decodeString(0, 4, -8054))
                || requestUrl.contains(decodeString(4, 8, -3735)))) {
            // compareAndSet keeps the first URL even if two request threads pass the null check at
            // the same moment.
            capturedUrl.compareAndSet(null, requestUrl);
        }
        return null;
    }

    private static short[] encoded = {-8028, -7961, -7942, -7954, -3836, -3815, -3827, -3754};

    // Decodes an XOR-masked slice of the string table
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }
}
