/*
 * Runs one blocking OkHttp request on the calling thread and returns every outcome through
 * activity.runOnUiThread, so the callback only runs on the UI thread. The constructor's argument
 * order picks the mode: (activity, url, callback) fetches the body, and (url, activity, callback)
 * resolves redirects. Each outcome maps to its own runnable. A success goes to ResultCallbackTask,
 * a non-2xx body fetch goes to TaskRunnable, and an exception goes to ErrorCallbackTask. The two
 * modes pass different mode numbers to these runnables, which changes how the same outcome is
 * reported.
 */
package app.stream;

import app.bridge.TaskRunnable;

import com.example.maglinktv.net.MainActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Mode 0 fetches the page body; mode 1 only follows redirects to find the final URL.
public final class HttpRequestTask implements Runnable {
  public final int mode;
  public final String url;
  private static final int MODE_DIRECT   = 0;
  private static final int MODE_REDIRECT = 1;

  /**
   * Only the argument order tells the two constructors apart. Swapping activity and url at a call
   * site silently switches to redirect mode.
   */
  public HttpRequestTask(MainActivity activity, String url, a3.n_2 callback) {
    this.mode = MODE_DIRECT;
    this.activity = activity;
    this.url = url;
    this.callback = callback;
  }

  public HttpRequestTask(String url, MainActivity activity, a3.n_2 callback) {
    this.mode = MODE_REDIRECT;
    this.url = url;
    this.activity = activity;
    this.callback = callback;
  }

  @Override public void run() {
    switch (mode) {
      case MODE_DIRECT:   runDirect();   break;
      case MODE_REDIRECT: runRedirect(); break;
    }
  }

  /**
   * Blocks for up to 25 seconds to connect and 25 per read, so it is meant for a background
   * thread. Its results reach the callback only through runOnUiThread.
   */
  private void runDirect() {
    // The first header pair comes from table ranges 0..111 and 111..121. runRedirect decodes the
    // same pair.
    String headerValue = decode(0, 111, -17089);
    String headerName = decode(111, 121, -26028);
    try {
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      // Only mode 0 passes activity.cookieJar to the builder; mode 1 builds its client without it.
      clientBuilder.cookieJar(activity.cookieJar);
      clientBuilder.followRedirects(true);
      clientBuilder.followSslRedirects(true);
      clientBuilder.connectTimeout(25L, TimeUnit.SECONDS);
      clientBuilder.readTimeout(25L, TimeUnit.SECONDS);
      OkHttpClient client = clientBuilder.build();
      Request.Builder headersBuilder = new Request.Builder();
      headersBuilder.url(url);
      // Request.Builder.header replaces any earlier value with the same name rather than adding a
      // second one.
      headersBuilder.header(headerName, headerValue);
      headersBuilder.header(decode(177, 183, -21225), decode(183, 246, -20245));
      headersBuilder.header(decode(246, 261, -26505), decode(261, 284, -23578));
      headersBuilder.header(decode(284, 293, -19736), decode(293, 333, -18538));
      headersBuilder.header(decode(333, 349, -25087), decode(349, 351, -19995));
      headersBuilder.header(decode(351, 369, -20985), decode(369, 378, -26377));
      // Try-with-resources closes the response when the block ends, which releases the connection
      // even if the body is never read.
      try (Response response = client.newCall(headersBuilder.build()).execute()) {
        ResponseBody body = response.body();
        // string() reads the whole body into memory. A null body becomes an empty string, so a 2xx
        // response with no body still counts as a success.
        String html = body != null ? body.string() : "";
        int code = response.code();
        // Only codes 200 to 299 count as success. For example, a 404 or a 304 goes to TaskRunnable
        // mode 4, which receives the Response object itself.
        if (200 <= code && code < 300) {
          // ResultCallbackTask mode 1 delivers the html text through callback.d as the result.
          activity.runOnUiThread(new ResultCallbackTask(callback, html, 1));
        } else {
          activity.runOnUiThread(new TaskRunnable(4,callback,response));
        }
      }
    } catch (Exception ex) {
      // Any exception, such as a timeout or an I/O failure, goes to ErrorCallbackTask mode 1,
      // which replaces a null message with its fallback text.
      activity.runOnUiThread(new ErrorCallbackTask(callback, ex, 1));
    }
  }

  /**
   * Sends the request and throws away the response, keeping only the final URL that the
   * interceptor writes into the holder.
   */
  private void runRedirect() {
    String headerValue = decode(0, 111, -17089);
    String headerName = decode(111, 121, -26028);
    try {
      // The holder lets the interceptor built below write a value that this method reads after
      // execute returns. It starts as the requested url, so if nothing overwrites it, the
      // no-redirect branch is taken.
      Ref.ObjectRef holder = new Ref.ObjectRef();
      holder.element = url;
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      clientBuilder.followRedirects(true);
      clientBuilder.followSslRedirects(true);
      // Uses 10-second timeouts instead of the 25 seconds used for body fetches.
      clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
      clientBuilder.readTimeout(10L, TimeUnit.SECONDS);
      // The interceptor records the URL of the last request it sees into the holder.
      clientBuilder.addNetworkInterceptor(new UrlInterceptor(holder, 1));
      OkHttpClient client = clientBuilder.build();
      Request.Builder headersBuilder = new Request.Builder();
      headersBuilder.url(url);
      headersBuilder.header(headerName, headerValue);
      headersBuilder.header(decode(121, 127, -26028), decode(127, 157, -21799));
      headersBuilder.header(decode(157, 170, -21195), decode(170, 177, -21468));
      // execute follows all redirects before it returns, so the holder is settled by the time the
      // response is closed here.
      client.newCall(headersBuilder.build()).execute().close();
      // A redirect counts only if the final URL differs from the requested one and is non-empty.
      // If holder.element were null, length() throws and the catch reports the error.
      boolean hasRealUrl = !Objects.equals(holder.element, url) && ((CharSequence) holder.element).length() > 0;
      if (hasRealUrl) {
        // TaskRunnable mode 3 receives the holder object itself, not the extracted string.
        activity.runOnUiThread(new TaskRunnable(3,callback,holder));
      } else {
        // ResultCallbackTask mode 0 reports the original URL through callback.a as an error, not
        // as a result. For example, a request to A that ends at A produces that error.
        activity.runOnUiThread(new ResultCallbackTask(callback, url, 0));
      }
    } catch (Exception ex) {
      // ErrorCallbackTask mode 0 forwards getMessage() without a fallback.
      activity.runOnUiThread(new ErrorCallbackTask(callback, ex, 0));
    }
  }

  private static short[] xorTable = {-17038, -17072, -17083, -17066, -17069, -17069, -17058, -17136, -17142, -17135, -17137,
      -17121, -17129, -17048, -17066, -17071, -17061, -17072, -17080, -17076, -17121, -17039, -17045, -17121,
      -17138, -17137, -17135, -17137, -17148, -17121, -17048, -17066, -17071, -17143, -17141, -17148, -17121,
      -17081, -17143, -17141, -17130, -17121, -17026, -17073, -17073, -17069, -17062, -17048, -17062, -17059,
      -17036, -17066, -17077, -17136, -17142, -17140, -17144, -17135, -17140, -17143, -17121, -17129, -17036,
      -17033, -17045, -17038, -17037, -17133, -17121, -17069, -17066, -17068, -17062, -17121, -17032, -17062,
      -17060, -17068, -17072, -17130, -17121, -17028, -17065, -17075, -17072, -17070, -17062, -17136, -17138,
      -17139, -17141, -17135, -17137, -17135, -17137, -17135, -17137, -17121, -17044, -17058, -17063, -17058,
      -17075, -17066, -17136, -17142, -17140, -17144, -17135, -17140, -17143, -26111, -26073, -26063, -26074,
      -25991, -26091, -26061, -26063, -26054, -26080, -26085, -26074, -26051, -26061, -26051, -26054, -21839,
      -21843, -21843, -21847, -21846, -21789, -21770, -21770, -21847, -21834, -21845, -21843, -21832, -21835,
      -21769, -21832, -21847, -21847, -21769, -21825, -21835, -21834, -21842, -21769, -21830, -21834, -21836,
      -21769, -21832, -21845, -21139, -21224, -21133, -21159, -21158, -21182, -21224, -21126, -21177, -21156,
      -21166, -21156, -21157, -21403, -21430, -21440, -21418, -21429, -21427, -21440, -21162, -21132, -21132,
      -21134, -21145, -21149, -20321, -20338, -20333, -20321, -20284, -20349, -20321, -20346, -20345, -20281,
      -20342, -20325, -20325, -20345, -20350, -20344, -20342, -20321, -20350, -20348, -20347, -20284, -20333,
      -20349, -20321, -20346, -20345, -20288, -20333, -20346, -20345, -20281, -20342, -20325, -20325, -20345,
      -20350, -20344, -20342, -20321, -20350, -20348, -20347, -20284, -20333, -20346, -20345, -20272, -20326,
      -20266, -20261, -20283, -20270, -20281, -20287, -20284, -20287, -20272, -20326, -20266, -20261, -20283,
      -20269, -26570, -26604, -26604, -26606, -26617, -26621, -26534, -26565, -26602, -26599, -26608, -26622,
      -26602, -26608, -26606, -23677, -23659, -23605, -23641, -23628, -23606, -23677, -23659, -23587, -23657,
      -23589, -23594, -23608, -23585, -23606, -23677, -23672, -23587, -23657, -23589, -23594, -23608, -23586,
      -19813, -19827, -19829, -19771, -19829, -19840, -19771, -19811, -19831, -18508, -18475, -18434, -18460,
      -18439, -18437, -18433, -18461, -18437, -18508, -18515, -18464, -18517, -18508, -18521, -18524, -18526,
      -18508, -18502, -18506, -18508, -18472, -18439, -18462, -18516, -18473, -18501, -18476, -18460, -18441,
      -18440, -18446, -18508, -18515, -18464, -18517, -18508, -18513, -18513, -18508, -24974, -24988, -24990,
      -25044, -24990, -24983, -25044, -24972, -24992, -25044, -24980, -24978, -24989, -24984, -24979, -24988,
      -20006, -20011, -20876, -20894, -20892, -20950, -20892, -20881, -20950, -20878, -20890, -20950, -20873,
      -20885, -20890, -20877, -20895, -20888, -20875, -20886, -26411, -26442, -26471, -26477, -26491, -26472,
      -26466, -26477, -26411};
  /**
   * activity supplies the cookie jar for body fetches and the runOnUiThread call that returns
   * every outcome.
   */
  public final MainActivity activity;
  public final a3.n_2 callback;

  /**
   * Both request methods share this decoder. Ranges such as 0..111 and 121..127 refer to positions
   * in this class's table, so the table and the ranges must change together.
   */
  private static String decode(int start, int end, int key) {
      char[] chars = new char[end - start];
      for (int i = 0; i < end - start; i++) {
          chars[i] = (char) (xorTable[start + i] ^ key);
      }
      return new String(chars);
  }
}
