/*
 * Parses the probe script's result and, once it can build a complete address, posts it to a
 * WebCleanupTask exactly once. The raw value loses its surrounding double quotes and gets two
 * fixed substitutions. Three regexes from the table then each take their first group. The first
 * group may come from capturedUrl instead. While any part is still empty, the same PageProbeTask
 * is reposted after 700 ms, so polling goes on until all three are found.
 */
package app.stream;

import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScriptResultCallback implements ValueCallback {
    public final AtomicReference capturedUrl;
    public final Handler handler;
    public final PageProbeTask retryTask;
    public final AtomicBoolean done;
    public final WebView webView;
    public final FrameLayout layout;
    public final a3.n_2 sink;

    public ScriptResultCallback(
            AtomicReference capturedUrl, Handler handler, 
            PageProbeTask retryTask, AtomicBoolean done, WebView webView, 
            FrameLayout layout, a3.n_2 sink) {
        this.capturedUrl = capturedUrl;
        this.handler = handler;
        this.retryTask = retryTask;
        this.done = done;
        this.webView = webView;
        this.layout = layout;
        this.sink = sink;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // A null result becomes an empty decoded string. All three matches then fail, and at least
        // the second and third groups stay empty, so a retry is always scheduled.
        String raw = (String) value;
        String decoded;
        if (raw != null) {
            // Strip leading and trailing double quotes from the script result
            int start = 0;
            int end = raw.length() - 1;
            boolean startFound = false;
            // Walks inward: start first moves past leading quotes, then end moves back past
            // trailing quotes. For example, the raw value "" ab " (written without spaces) gives
            // start 2 and end 3, so trimmed is ab. A value made only of quotes ends with start
            // past end and trims to empty.
            while (start <= end) {
                boolean isQuote = raw.charAt(startFound ? end : start) == '"';
                if (!startFound) {
                    if (!isQuote) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isQuote) {
                        break;
                    }
                    end--;
                }
            }
            String trimmed = raw.subSequence(start, end + 1).toString();
            // The two replace calls run in order, so text produced by the first replacement is
            // also subject to the second.
            decoded = trimmed.replace(decodeString(0, 2, 4179), decodeString(2, 3, 1974)).replace(
                    decodeString(3, 5, 2514), decodeString(5, 6, 491));
        } else {
            decoded = "";
        }
        Pattern firstPattern = Pattern.compile(decodeString(6, 21, 2278));
        Matcher firstMatcher = firstPattern.matcher(decoded);
        // find(0) resets the matcher and searches from the beginning. Only group 1 of the first
        // match is kept, and no match is treated as an empty string.
        String firstGroup = firstMatcher.find(0) ? firstMatcher.group(1) : null;
        if (firstGroup == null) firstGroup = "";
        Pattern secondPattern = Pattern.compile(decodeString(21, 36, 7214));
        Matcher secondMatcher = secondPattern.matcher(decoded);
        String secondGroup = secondMatcher.find(0) ? secondMatcher.group(1) : null;
        if (secondGroup == null) secondGroup = "";
        Pattern thirdPattern = Pattern.compile(decodeString(36, 51, 1669));
        Matcher thirdMatcher = thirdPattern.matcher(decoded);
        String thirdGroup = thirdMatcher.find(0) ? thirdMatcher.group(1) : null;
        if (thirdGroup == null) thirdGroup = "";
        // Fall back to the URL captured from network requests
        if (firstGroup.length() == 0) {
            firstGroup = (String) capturedUrl.get();
            if (firstGroup == null) firstGroup = "";
        }
        // All three parts are required. If one is missing, the probe task is reposted and no
        // partial address is built.
        if (firstGroup.length() <= 0 || secondGroup.length() <= 0 || thirdGroup.length() <= 0) {
            handler.postDelayed(retryTask, 700L);
            return;
        }
        // The address is four fixed table pieces with the first, second and third groups placed
        // between them, in that order.
        String resolvedUrl = new StringBuilder(decodeString(51, 59, 7380)).append(firstGroup)
                .append(decodeString(59, 70, 380)).append(secondGroup)
                .append(decodeString(70, 79, 4957)).append(thirdGroup)
                .append(decodeString(79, 81, 2909)).toString();
        // getAndSet lets only one caller win if several callbacks race on done. A losing callback
        // returns without rescheduling, which also ends its polling chain.
        if (!done.getAndSet(true)) {
            // Mode 1 is passed here, while StreamInterceptClient passes 0 for a URL taken directly
            // from a request.
            handler.post(new WebCleanupTask(webView, layout, sink, resolvedUrl, 1));
        }
    }

    private static short[] encoded = {4111, 4209, 1940, 2446, 2446, 439, 2244, 2187, 2198, 2178, 2244, 2268, 2244, 2254, 2237,
            2232, 2244, 2235, 2252, 2255, 2244, 7180, 7237, 7239, 7242, 7180, 7188, 7180, 7174, 7285, 7280, 7180, 7283,
            7172, 7175, 7180, 1703, 1774, 1760, 1788, 1703, 1727, 1703, 1709, 1758, 1755, 1703, 1752, 1711, 1708, 1703,
            7343, 7414, 7353, 7332, 7344, 7414, 7406, 7414, 350, 336, 350, 279, 281, 261, 309, 280, 350, 326, 350, 4991,
            4977, 4991, 4918, 4920, 4900, 4991, 4967, 4991, 2943, 2848};

    // Decodes an XOR-masked slice of the string table
    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }
}
