/*
 * Runs a request through ProgressInterceptor, which is added ahead of an interceptor that answers
 * every call itself with a 20000-byte body. It then reads the body and checks the last two
 * reports, which the listener stored as read/length/done strings.
 */
package e.k.a.h.b.progress;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressInterceptorTest {

    @Test
    public void reportsTheBytesReadAndTheEnd() throws Exception {
        List<String> reports = new ArrayList<>();
        byte[] file = new byte[20000];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor((read, length, done) -> reports.add(read + "/" + length + "/" + done)))
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.get("application/octet-stream"), file)).build())
                .build();
        // The URL is never contacted, because the second interceptor answers without calling
        // chain.proceed.
        Response response = client.newCall(new Request.Builder().url("http://127.0.0.1/file").build()).execute();
        assertEquals(20000, response.body().bytes().length);
        // The final report has done=true, and the one before it already counts all 20000 bytes
        // with done=false.
        assertEquals("20000/20000/true", reports.get(reports.size() - 1));
        assertEquals("20000/20000/false", reports.get(reports.size() - 2));
    }
}
