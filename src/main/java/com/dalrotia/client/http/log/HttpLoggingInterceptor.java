package com.dalrotia.client.http.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and its response to logcat under tag "OkHttp": at BASIC, the request line and
 * the answer's status line; at BODY, also the headers and bodies of both.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { BASIC, BODY }

    private static final String TAG = "OkHttp";

    private Level level;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == null) return chain.proceed(request);
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level == Level.BODY) out.append('\n').append(request.headers());
        RequestBody body = request.body();
        if (body != null && level == Level.BODY) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            out.append(buffer.readUtf8());
        }
        Log.d(TAG, out.toString());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        if (level != Level.BODY) {
            Log.d(TAG, "<-- " + response.code() + ' ' + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
            return response;
        }
        ResponseBody responseBody = response.body();
        MediaType type = responseBody != null ? responseBody.contentType() : null;
        String text = responseBody != null ? responseBody.string() : "";
        Log.d(TAG, "<-- " + response.code() + ' ' + request.url() + " (" + (System.nanoTime() - start) / 1000000
                + "ms)\n" + response.headers() + text);
        return response.newBuilder().body(ResponseBody.create(type, text)).build();
    }
}
