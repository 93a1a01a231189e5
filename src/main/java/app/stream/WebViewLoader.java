/*
 * Creates a hidden WebView inside a full-screen FrameLayout added to the window's root view, loads
 * url with one extra request header, and schedules a timeout ResultPoster on handler. Mode 0 adds
 * a loading overlay, hands the page to StreamInterceptClient, and waits 30 s. Any other mode uses
 * UrlCaptureClient with a PageProbeTask fallback and waits 15 s. The done flag, handler, WebView
 * and container are shared with those helper objects. Because it creates views, it has to run on
 * the thread that owns the window.
 */
package app.stream;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.maglinktv.net.MainActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;

// Loads a page in a hidden WebView attached to the window; mode 0 also shows a loading overlay.
public final class WebViewLoader implements Runnable {
	public final int mode;
	public final MainActivity activity;
	public final String url;
	public final Handler handler;
	public final AtomicBoolean done;
	public final a3.n_2 callback;

	public WebViewLoader(MainActivity activity, String url, Handler handler, AtomicBoolean done,
			a3.n_2 callback, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.url = url;
		this.handler = handler;
		this.done = done;
		this.callback = callback;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0:
                // Cookies are enabled globally before the WebView exists.
                CookieManager.getInstance().setAcceptCookie(true);

                FrameLayout contentContainer = new FrameLayout(activity);
                // 0xFF070810 is an opaque ARGB color, and the overlay reuses it. The container
                // starts GONE, and nothing in this method makes it visible.
                contentContainer.setBackgroundColor(0xFF070810);
                contentContainer.setVisibility(View.GONE);

                View rootView = activity.getWindow().getDecorView().getRootView();
                // If the root view is not a ViewGroup, the container is never attached, but the
                // WebView is still built and loaded off-screen.
                ViewGroup decorView = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
                if (decorView != null) {
                    decorView.addView(contentContainer, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                }

                WebView webView = new WebView(activity);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                // The user agent is decoded from range 7..118, the same range the other branch
                // uses.
                webView.getSettings().setUserAgentString(decode(7, 118, -22905));
                // Allows media on the page to start playing without a tap.
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                // The third-party cookie setting applies to one WebView instance, so it can only
                // be set after construction.
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                contentContainer.addView(webView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

                FrameLayout overlay = new FrameLayout(activity);
                overlay.setBackgroundColor(0xFF070810);

                LinearLayout loadingPanel = new LinearLayout(activity);
                loadingPanel.setOrientation(LinearLayout.VERTICAL);
                loadingPanel.setGravity(Gravity.CENTER);

                ProgressBar spinner = new ProgressBar(activity);
                loadingPanel.addView(spinner);

                TextView statusText = new TextView(activity);
                statusText.setText(decode(143, 164, -23004));
                statusText.setTextColor(0xFFB4B8D0);
                // setTextSize(float) takes scaled-pixel units, so 14 is 14sp. The padding on the
                // next line is in raw pixels.
                statusText.setTextSize(14);
                statusText.setPadding(0, 24, 0, 0);
                loadingPanel.addView(statusText);

                FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Centers the wrap-content panel inside the full-size overlay.
                loadingParams.gravity = Gravity.CENTER;
                overlay.addView(loadingPanel, loadingParams);

                // The overlay is added after the WebView, so it is drawn on top of it.
                contentContainer.addView(overlay, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

                // The flag starts false and is shared only with StreamInterceptClient.
                Ref.BooleanRef flag = new Ref.BooleanRef();
                StreamInterceptClient client = new StreamInterceptClient(done, handler, webView, contentContainer,
                        callback, flag, overlay);
                webView.setWebViewClient(client);
		
                // singletonMap supplies exactly one extra header. Its name comes from range 0..7,
                // and its value differs by mode: 164..189 here and 118..143 in the other branch.
                webView.loadUrl(url, Collections.singletonMap(decode(0, 7, -21386), decode(164, 189, -19400)));

                Runnable timeout = new ResultPoster(done, handler, webView, contentContainer, callback, 1);
                // 30000 ms is 30 seconds. The same done flag and container go to the ResultPoster
                // as to the client.
                handler.postDelayed(timeout, 30000L);
				break;

			default:
				CookieManager.getInstance().setAcceptCookie(true);

				// Repeats the container and WebView setup without the loading overlay.
				FrameLayout contentContainer2 = new FrameLayout(activity);
				contentContainer2.setBackgroundColor(0xFF070810);
				contentContainer2.setVisibility(View.GONE);

				View rootView2 = activity.getWindow().getDecorView().getRootView();
				ViewGroup decorView2 = rootView2 instanceof ViewGroup ? (ViewGroup) rootView2 : null;
				if (decorView2 != null) {
					decorView2.addView(contentContainer2, new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT));
				}

				WebView webView2 = new WebView(activity);
				webView2.getSettings().setJavaScriptEnabled(true);
				webView2.getSettings().setDomStorageEnabled(true);
				webView2.getSettings().setUserAgentString(decode(7, 118, -22905));
				webView2.getSettings().setMediaPlaybackRequiresUserGesture(false);
				CookieManager.getInstance().setAcceptThirdPartyCookies(webView2, true);
				contentContainer2.addView(webView2, new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));

				
				// Starts null. UrlCaptureClient and PageProbeTask hold the same reference.
				AtomicReference<String> capturedUrl = new AtomicReference<>(null);
				PageProbeTask fallback = new PageProbeTask(done, webView2, capturedUrl, handler,
						contentContainer2, callback);
			
				// The fallback task is passed only to UrlCaptureClient, and this method never
				// posts it itself.
				webView2.setWebViewClient(
						new UrlCaptureClient(capturedUrl, activity, handler, fallback));
				webView2.loadUrl(url, Collections.singletonMap(decode(0, 7, -21386), decode(118, 143, -16437)));
			
				Runnable timeout2 = new ResultPoster(done, handler, webView2, contentContainer2,
						callback, 0);
				// 15000 ms is 15 seconds, half the wait used in mode 0.
				handler.postDelayed(timeout2, 15000L);
				break;
		}
	}

	private static short[] xorTable = {-21468, -21485, -21488, -21485, -21500, -21485, -21500, -22838, -22808, -22787, -22802,
			-22805, -22805, -22810, -22872, -22862, -22871, -22857, -22873, -22865, -22832, -22802, -22807, -22813,
			-22808, -22800, -22796, -22873, -22839, -22829, -22873, -22858, -22857, -22871, -22857, -22852, -22873,
			-22832, -22802, -22807, -22863, -22861, -22852, -22873, -22785, -22863, -22861, -22866, -22873, -22842,
			-22793, -22793, -22805, -22814, -22832, -22814, -22811, -22836, -22802, -22797, -22872, -22862, -22860,
			-22864, -22871, -22860, -22863, -22873, -22865, -22836, -22833, -22829, -22838, -22837, -22869, -22873,
			-22805, -22802, -22804, -22814, -22873, -22848, -22814, -22812, -22804, -22808, -22866, -22873, -22844,
			-22801, -22795, -22808, -22806, -22814, -22872, -22858, -22859, -22861, -22871, -22857, -22871, -22857,
			-22871, -22857, -22873, -22828, -22810, -22815, -22810, -22795, -22802, -22872, -22862, -22860, -22864,
			-22871, -22860, -22863, -16477, -16449, -16449, -16453, -16456, -16399, -16412, -16412, -16456, -16449,
			-16455, -16466, -16470, -16474, -16449, -16453, -16465, -16470, -16462, -16390, -16411, -16461, -16462,
			-16463, -16412, -22926, -22975, -22954, -22963, -22974, -22963, -22969, -22971, -22966, -22976, -22965,
			-23036, -22969, -22965, -22966, -22975, -22948, -22963, -22825, -22966, -31230, -19376, -19380, -19380,
			-19384, -19381, -19454, -19433, -19433, -19384, -19363, -19372, -19375, -19381, -19374, -19379, -19367,
			-19370, -19375, -19380, -19367, -19434, -19365, -19369, -19371, -19433};
	/**
	 * The ranges above index into this class's own table, so moving or resizing any entry shifts
	 * every later string.
	 */
	private static String decode(int start, int end, int key) {
		char[] chars = new char[end - start];
		for (int i = 0; i < end - start; i++) {
			chars[i] = (char) (xorTable[start + i] ^ key);
		}
		return new String(chars);
	}
}
