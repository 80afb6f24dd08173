/*
 * Fetches one URL asynchronously with OkHttp and writes the body to the target file path. start
 * reports onStart on the caller's thread, then enqueues the call, whose response or failure
 * arrives on an OkHttp thread. Every later callback is posted to the main looper. cancel stops the
 * call and does nothing before start.
 */
package app.main.core.net.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import e.k.a.h.b.progress.ProgressInterceptor;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads one file with OkHttp, its bytes counted by ProgressInterceptor, and reports to the
 * callback on the main thread.
 */
public class DownloadTask implements Callback {
    public final DownloadInfo info;
    public final DownloadCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Call call;

    public DownloadTask(DownloadInfo info, DownloadCallback callback) {
        this.info = info;
        this.callback = callback;
    }

    public void start() {
        callback.onStart();
        // Each task builds its own client, whose network interceptor posts every progress report
        // to the main thread.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new ProgressInterceptor((read, length, done) ->
                        main.post(() -> callback.onProgress(read, length))))
                .build();
        call = client.newCall(new Request.Builder().url(info.url).build());
        call.enqueue(this);
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            File file = new File(info.filePath);
            file.getParentFile().mkdirs();
            // try-with-resources closes the file sink even when copying the body fails.
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
            main.post(() -> callback.onComplete(info));
        } catch (IOException e) {
            // A non-success status or a write error takes the same error path as a network
            // failure.
            onFailure(call, e);
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        main.post(() -> callback.onError(e));
    }
}
