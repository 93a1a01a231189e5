/*
 * Watches a WebView in two ways. After each finished load it runs a fixed script and passes the
 * result to PageScriptCallback. For each resource request it checks the URL against four fixed
 * substrings. The first match is posted to the handler as a WebCleanupTask in mode 0, and
 * interceptDone makes later matches be ignored. Requests themselves are never altered.
 */
package app.stream;

import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamInterceptClient extends WebViewClient {
    /**
     * Set after the first matching request is handed off. It comes from the caller, so any other
     * holder of the same object sees it set.
     */
    public final AtomicBoolean interceptDone;
    public final Handler handler;
    public final WebView webView;
    public final FrameLayout layout;
    public final a3.n_2 sink;
    /**
     * A Kotlin BooleanRef forwarded to PageScriptCallback as a mutable flag that outlives single
     * page loads. This class never reads or writes it.
     */
    public final Ref.BooleanRef revealed;
    public final FrameLayout overlay;

    public StreamInterceptClient(
            AtomicBoolean interceptDone, Handler handler, WebView webView,
            FrameLayout layout, a3.n_2 sink,
            Ref.BooleanRef revealed, FrameLayout overlay) {
        this.interceptDone = interceptDone;
        this.handler = handler;
        this.webView = webView;
        this.layout = layout;
        this.sink = sink;
        this.revealed = revealed;
        this.overlay = overlay;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (view != null) {
            // Runs a fixed script after every page load, including reloads and redirects. Its
            // result goes to PageScriptCallback along with the revealed flag, layout, overlay and
            // handler.
            view.evaluateJavascript(decodeString(0, 314, 5648), new PageScriptCallback(revealed, layout, overlay, handler));
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // WebView calls shouldInterceptRequest on a background thread, not the UI thread. Posting
        // through the handler moves the cleanup work onto the handler's looper.
        String requestUrl = request.getUrl().toString();
        // Hand the first matching request over once, then ignore the rest
        if (!interceptDone.get() && (requestUrl.contains(decodeString(314, 319, -9126))
                || requestUrl.contains(decodeString(319, 324, -709))
                || requestUrl.contains(decodeString(324, 328, -9507))
                || requestUrl.contains(decodeString(328, 332, -3648)))) {
            // Requests can arrive at the same time on different threads and pass the get check
            // together. getAndSet picks one winner, and the others find true and post nothing.
            if (!interceptDone.getAndSet(true)) {
                handler.post(new WebCleanupTask(webView, layout, sink, requestUrl, 0));
            }
        }
        // Returning null lets WebView fetch the resource itself. The client only observes requests
        // and never substitutes a response.
        return null;
    }

    private static short[] encoded = {5688, 5750, 5733, 5758, 5747, 5732, 5753, 5759, 5758, 5688, 5689, 5739, 5734, 5745,
            5730, 5680, 5752, 5677, 5748, 5759, 5747, 5733, 5757, 5749, 5758, 5732, 5694, 5748, 5759, 5747, 5733, 5757,
            5749, 5758, 5732, 5717, 5756, 5749, 5757, 5749, 5758, 5732, 5694, 5753, 5758, 5758, 5749, 5730, 5720, 5700,
            5725, 5724, 5740, 5740, 5687, 5687, 5675, 5753, 5750, 5688, 5752, 5694, 5753, 5758, 5748, 5749, 5736, 5727,
            5750, 5688, 5687, 5747, 5752, 5745, 5756, 5756, 5749, 5758, 5751, 5749, 5693, 5728, 5756, 5745, 5732, 5750,
            5759, 5730, 5757, 5687, 5689, 5678, 5677, 5664, 5740, 5740, 5748, 5759, 5747, 5733, 5757, 5749, 5758, 5732,
            5694, 5732, 5753, 5732, 5756, 5749, 5694, 5753, 5758, 5748, 5749, 5736, 5727, 5750, 5688, 5687, 5722, 5733,
            5731, 5732, 5680, 5745, 5680, 5757, 5759, 5757, 5749, 5758, 5732, 5687, 5689, 5678, 5677, 5664, 5689, 5730,
            5749, 5732, 5733, 5730, 5758, 5680, 5687, 5715, 5718, 5687, 5675, 5734, 5745, 5730, 5680, 5734, 5677, 5748,
            5759, 5747, 5733, 5757, 5749, 5758, 5732, 5694, 5729, 5733, 5749, 5730, 5737, 5699, 5749, 5756, 5749, 5747,
            5732, 5759, 5730, 5688, 5687, 5734, 5753, 5748, 5749, 5759, 5687, 5689, 5675, 5753, 5750, 5688, 5734, 5689,
            5739, 5734, 5694, 5757, 5733, 5732, 5749, 5748, 5677, 5732, 5730, 5733, 5749, 5675, 5734, 5694, 5728, 5756,
            5745, 5737, 5688, 5689, 5675, 5741, 5734, 5745, 5730, 5680, 5746, 5677, 5748, 5759, 5747, 5733, 5757, 5749,
            5758, 5732, 5694, 5729, 5733, 5749, 5730, 5737, 5699, 5749, 5756, 5749, 5747, 5732, 5759, 5730, 5688, 5687,
            5746, 5733, 5732, 5732, 5759, 5758, 5692, 5707, 5747, 5756, 5745, 5731, 5731, 5690, 5677, 5728, 5756, 5745,
            5737, 5709, 5692, 5707, 5753, 5748, 5690, 5677, 5728, 5756, 5745, 5737, 5709, 5687, 5689, 5675, 5753, 5750,
            5688, 5746, 5689, 5746, 5694, 5747, 5756, 5753, 5747, 5755, 5688, 5689, 5675, 5730, 5749, 5732, 5733, 5730,
            5758, 5680, 5687, 5727, 5723, 5687, 5675, 5741, 5689, 5688, 5689, 5675, -9100, -9161, -9111, -9169, -9118,
            -682, -760, -690, -765, -764, -9485, -9552, -9555, -9543, -3667, -3664, -3676, -3585};

    // Decodes an XOR-masked slice of the string table
    private static String decodeString(int start, int end, int key) {
        // This is the same XOR scheme as the other classes but with its own table. The script
        // slice and each URL substring use different keys.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }
}
