/*
 * An OkHttp interceptor that sends the request on unchanged and replaces the response body with a
 * ProgressResponseBody. Progress therefore reaches the listener as the caller reads the body, not
 * during interception.
 */
package e.k.a.h.b.progress;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class ProgressInterceptor implements Interceptor {

    public ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        // 下面就要用到我们自己定义的那个 ResponseBody
        return originalResponse.newBuilder().body(
            new ProgressResponseBody(originalResponse.body(),listener)).build();
    }

}
