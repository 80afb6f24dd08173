/*
 * Counts the bytes that pass through the wrapped source and reports the running total to the
 * body's listener after every read, including the final one.
 */
package e.k.a.h.b.progress;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public class ProgressSource extends ForwardingSource {
    public long totalBytes = 0;
    public final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody responseBody, Source delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long currentBytes = super.read(sink, byteCount);
        // A read of -1 marks the end: it adds nothing and sets done. For a 10000-byte body read as
        // 8192 then 1808, the calls report 8192, then 10000, then 10000 with done true.
        totalBytes += currentBytes != -1 ? currentBytes : 0;
        if (responseBody.getListener() != null) {
            // The length is passed as the wrapped body reports it, and OkHttp reports -1 when the
            // length is unknown.
            responseBody.getListener().onProgress(totalBytes, responseBody.getResponse().contentLength(), currentBytes == -1);
        }
        return currentBytes;
    }
}
