/*
 * Wraps a response body so that reading it reports progress. Content type and length come from the
 * wrapped body. source builds, on first use, one buffered ProgressSource that counts bytes and
 * calls the listener.
 */
package e.k.a.h.b.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public ResponseBody response;
    public BufferedSource cachedSource;
    public ProgressListener listener;

    public ProgressResponseBody(ResponseBody response, ProgressListener listener){
        this.response = response;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return response.contentType();
    }

    @Override
    public long contentLength() {
        return response.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching keeps every call on the same buffer and the same ProgressSource. Without it, a
        // second call would lose already-buffered bytes and restart the running total.
        if (cachedSource == null) {
            // wrap the original source to add progress reporting
            // 下面就要用到我们自己定义的那个 ProgressSource
            cachedSource = Okio.buffer(wrapSource(response.source()));
        }
        return cachedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }


    public ProgressListener getListener() {
        return listener;
    }

    public ResponseBody getResponse() {
        return response;
    }
}
