/*
 * Receives the bytes read so far, the body's declared length and a flag that is set at the end of
 * the stream.
 */
package e.k.a.h.b.progress;

/***
 * （带进度的请求）拦截器内使用
 */
public interface ProgressListener {

    void onProgress(long bytesRead, long contentLength, boolean done);
}
