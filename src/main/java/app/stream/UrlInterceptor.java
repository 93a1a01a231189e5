package app.stream;

/**
 * Pass-through interceptor that stores the request URL in a mutable [holder]
 * before passing the request on.
 */
public final class UrlInterceptor implements j4.q_2 {

    public final t3.m holder;

    public final int mode;

    public UrlInterceptor(t3.m holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public j4.y_2 a(o4.f_2 chain) {
        b0.f_2 request;
        String url;

        switch (mode) {
            case 0:
                request = chain.e;
                url = ((j4.p_2) request.b).h;
                holder.m = url;
                return chain.b(request);
            default:
                request = chain.e;
                url = ((j4.p_2) request.b).h;
                holder.m = url;
                return chain.b(request);
        }
    }
}
