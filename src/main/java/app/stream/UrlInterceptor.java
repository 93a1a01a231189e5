package app.stream;

import java.io.IOException;

import kotlin.jvm.internal.Ref;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Pass-through interceptor that stores the request URL in a mutable [holder]
 * before passing the request on.
 */
public final class UrlInterceptor implements Interceptor {

    public final Ref.ObjectRef holder;

    public final int mode;

    public UrlInterceptor(Ref.ObjectRef holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        String url;

        switch (mode) {
            case 0:
                request = chain.request();
                url = request.url().toString();
                holder.element = url;
                return chain.proceed(request);
            default:
                request = chain.request();
                url = request.url().toString();
                holder.element = url;
                return chain.proceed(request);
        }
    }
}
