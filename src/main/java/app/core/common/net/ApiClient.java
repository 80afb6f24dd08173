/*
 * Hands out one shared Retrofit ApiService that uses Gson bodies and RxJava Observables. It
 * rebuilds the service whenever AppConfig.baseUrl differs from the URL it was last built for.
 */
package app.core.common.net;

import app.core.common.config.AppConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ApiService for the server that AppConfig names, made again when that changes.
 */
public class ApiClient {
    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService get() {
        // This comparison runs on every call, so callers should call get() each time rather than
        // keep the service; a kept service goes on using the old server.
        if (service == null || !AppConfig.baseUrl.equals(serviceUrl)) {
            serviceUrl = AppConfig.baseUrl;
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
