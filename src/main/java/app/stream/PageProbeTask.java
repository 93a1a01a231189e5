/*
 * Polls a WebView by running a fixed script from the string table and handing its result to a
 * ScriptResultCallback. That callback either reposts this same task after a delay or finishes the
 * flow. The done flag, capturedUrl, handler, layout and sink are passed straight through, so every
 * retry works on the same shared state.
 */
package app.stream;

import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PageProbeTask implements Runnable {
    public final AtomicBoolean done;
    public final WebView webView;
    public final AtomicReference capturedUrl;
    public final Handler handler;
    public final FrameLayout layout;
    public final a3.n_2 sink;

    public PageProbeTask(
            AtomicBoolean done, WebView webView, AtomicReference capturedUrl, 
            Handler handler, FrameLayout layout, a3.n_2 sink) {
        this.done = done;
        this.webView = webView;
        this.capturedUrl = capturedUrl;
        this.handler = handler;
        this.layout = layout;
        this.sink = sink;
    }

    @Override
    public final void run() {
        // A retry may already be queued when another path sets done, so this check makes that late
        // run do nothing.
        if (done.get()) return;
        webView.evaluateJavascript(decodeString(0, 65, -17524), new ScriptResultCallback(capturedUrl, handler, this, done, webView, layout, sink));
    }

    private static short[] encoded = {-17500, -17430, -17415, -17438, -17425, -17416, -17435, -17437, -17438, -17500, -17499,
            -17417, -17414, -17427, -17410, -17492, -17409, -17487, -17413, -17435, -17438, -17432, -17437, -17413,
            -17502, -17453, -17453, -17409, -17412, -17481, -17410, -17431, -17416, -17415, -17410, -17438, -17492,
            -17409, -17485, -17466, -17441, -17469, -17470, -17502, -17409, -17416, -17410, -17435, -17438, -17429,
            -17435, -17430, -17419, -17500, -17409, -17499, -17482, -17493, -17493, -17481, -17423, -17499, -17500,
            -17499, -17481};

    // Decodes an XOR-masked slice of the string table
    private static String decodeString(int start, int end, int key) {
        // Each char is the table entry at that index XORed with key and cut to 16 bits. The result
        // has end minus start chars, so equal bounds give an empty string.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }
}
