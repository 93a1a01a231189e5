package app.stream;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.maglinktv.net.MainActivity;

/**
 * WebViewClient that runs the page script once a page has finished loading,
 * as long as a result is still pending.
 */
public final class WebPageClient extends WebViewClient {
    private static short[] ENCODED = {7290, 7220, 7207, 7228, 7217, 7206, 7227, 7229, 7228, 7290, 7291, 7209, 7206, 7200,
            7211, 7209, 7220, 7223, 7206, 7217, 7226, 7290, 7230, 7229, 7217, 7219, 7206, 7227, 7229, 7228, 7292, 7226,
            7200, 7223, 7220, 7294, 7209, 7217, 7200, 7223, 7222, 7223, 7228, 7206, 7227, 7219, 7230, 7201, 7272, 7285,
            7227, 7228, 7217, 7230, 7207, 7222, 7223, 7285, 7215, 7291, 7292, 7206, 7226, 7223, 7228, 7290, 7220, 7207,
            7228, 7217, 7206, 7227, 7229, 7228, 7290, 7200, 7291, 7209, 7200, 7223, 7206, 7207, 7200, 7228, 7282, 7200,
            7292, 7206, 7223, 7210, 7206, 7290, 7291, 7215, 7291, 7292, 7206, 7226, 7223, 7228, 7290, 7220, 7207, 7228,
            7217, 7206, 7227, 7229, 7228, 7290, 7206, 7291, 7209, 7199, 7219, 7221, 7184, 7200, 7227, 7222, 7221, 7223,
            7292, 7229, 7228, 7168, 7223, 7201, 7207, 7230, 7206, 7290, 7206, 7291, 7273, 7215, 7291, 7292, 7217, 7219,
            7206, 7217, 7226, 7290, 7220, 7207, 7228, 7217, 7206, 7227, 7229, 7228, 7290, 7223, 7291, 7209, 7199, 7219,
            7221, 7184, 7200, 7227, 7222, 7221, 7223, 7292, 7229, 7228, 7168, 7223, 7201, 7207, 7230, 7206, 7290, 7285,
            7181, 7181, 7191, 7168, 7168, 7181, 7181, 7285, 7289, 7223, 7291, 7273, 7215, 7291, 7273, 7215, 7217, 7219,
            7206, 7217, 7226, 7290, 7223, 7291, 7209, 7199, 7219, 7221, 7184, 7200, 7227, 7222, 7221, 7223, 7292, 7229,
            7228, 7168, 7223, 7201, 7207, 7230, 7206, 7290, 7285, 7181, 7181, 7191, 7168, 7168, 7181, 7181, 7285, 7289,
            7223, 7291, 7273, 7215, 7215, 7291, 7290, 7291, 7273};

    public final MainActivity activity;
    public WebPageClient(MainActivity a) { this.activity = a; }

    @Override public void onPageFinished(WebView view, String url) {
        if (activity.resultCallback != null && !activity.finished && activity.webView != null) {
            String jsCode =
                    decode(
                            0, 239, 7250);
            activity.webView.evaluateJavascript(jsCode, null);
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
