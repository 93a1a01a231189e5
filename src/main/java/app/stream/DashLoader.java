package app.stream;

import app.bridge.MediaBridge;
import app.bridge.h0_2;
import app.bridge.s1_2;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.example.maglinktv.net.MainActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.OkHttpClient;

/**
 * Builds a DASH media source whose DRM session manager uses license data built from
 * [url] and [token], loads [manifestUrl] into [player] and starts playback.
 *
 * The HTTP client gets a [HeadersInterceptor]; the outcome is reported through [callback].
 */
public final class DashLoader implements Runnable {
    private static short[] ENCODED = {-26557, -26598, -26541, -26531, -26559, -26549, -26598, -26622, -26525, -26557, -26598,
            -26541, -26548, -26559, -26598, -26622, -26598, -26537, -26533, -26548, -26598, -26604, -26598, -26541,
            -26598, -26622, -26598, -24391, -24393, -24391, -24336, -24334, -24321, -24391, -24415, -24391, -24613,
            -24700, -24668, -24619, -24613, -24691, -24704, -24695, -24676, -24613, -24637, -24613, -24691, -24676,
            -24684, -24695, -24682, -24693, -24680, -24693, -24704, -24613, -24700, -18288, -18283, -18297, -18276,
            -18293, -18287, -18298, -18298, -18277, -18298};

    public final MainActivity activity;
    public final String url;
    public final String token;
    public final String manifestUrl;
    public final h0_2 player;
    public final a3.n_2 callback;
    public final boolean isLive;

    public DashLoader(MainActivity activity, String url, String token, String manifestUrl, h0_2 player, a3.n_2 callback, boolean isLive) {
        this.activity = activity;
        this.url = url;
        this.token = token;
        this.manifestUrl = manifestUrl;
        this.player = player;
        this.callback = callback;
        this.isLive = isLive;
    }

    @Override
    public void run() {
        try {
            HashMap<String, String> responseProperties = new HashMap<>();
            int[] unused = new int[0];
            s1_2 allocator = new s1_2(24);

            UUID uuid = s.g_2.c;

            String urlBase64 = MainActivity.hexToBase64(url);
            String tokenBase64 = MainActivity.hexToBase64(token);
            String body = new StringBuilder(
                            decode(
                                    0, 27, -26568))
                    .append(tokenBase64)
                    .append(decode(
                            27, 36, -24421))
                    .append(urlBase64)
                    .append(decode(
                            36, 59, -24583))
                    .toString();
            byte[] licenseRequest = body.getBytes(StandardCharsets.UTF_8);

            androidx.lifecycle.m wrapper = new androidx.lifecycle.m(9, licenseRequest);
            f0.h_2 drmSessionManager = new f0.h_2(
                    uuid,
                    wrapper,
                    responseProperties,
                    unused,
                    allocator);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cookieJar(activity.cookieJar);
            HeadersInterceptor interceptor = new HeadersInterceptor(isLive);
            builder.addInterceptor(interceptor);
            OkHttpClient httpClient = builder.build();

            MediaBridge dataSource = new MediaBridge(httpClient);
            DashMediaSource.Factory mediaSourceFactory = new DashMediaSource.Factory(dataSource);
            mediaSourceFactory.c = new a0.p_2(13, drmSessionManager);

            d0.i_2 mediaSource = mediaSourceFactory.a(s.w_2.a(manifestUrl));
            player.t();
            activity.enableCaptions();
            player.p(mediaSource);
            player.m();
            player.q(true);

            callback.d(null);
        } catch (Exception e) {
            callback.a(
                    decode(
                            59, 69, -18220),
                    e.getMessage(),
                    null);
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
