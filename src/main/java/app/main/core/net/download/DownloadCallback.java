package app.main.core.net.download;

/**
 * What a download reports, on the main thread: its start, its progress, and its end with the
 * DownloadInfo, or its error.
 */
public abstract class DownloadCallback {
    public abstract void onStart();

    public abstract void onUpdate(Object info);

    public abstract void onProgress(long current, long total);

    public abstract void onComplete(Object info);

    public abstract void onError(Throwable e);
}
