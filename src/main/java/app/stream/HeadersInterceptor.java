package app.stream;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the request headers of the DASH client's requests and proceeds. A live stream's segments
 * change under the same URL, so they are asked for without a cached copy.
 */
public final class HeadersInterceptor implements Interceptor {
  public final boolean isLive;

  public HeadersInterceptor(boolean isLive) {
    this.isLive = isLive;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder().header("Accept", "*/*");
    if (isLive) builder.header("Cache-Control", "no-cache");
    return chain.proceed(builder.build());
  }
}
