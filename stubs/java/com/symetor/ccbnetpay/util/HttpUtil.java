// Stand-in for the bank pay SDK's HttpUtil (com.symetor.ccbnetpay.util), whose code is not in the tree: posts form parameters with OkHttp and hands back the reply body ("" on failure) on the main thread.
package com.symetor.ccbnetpay.util;

import android.os.Handler;
import android.os.Looper;

import com.symetor.ccbnetpay.Constant;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");

    public interface SendCallBack {
        void onResult(String result);
    }

    public static void httpSendPost(String url, String params, final SendCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", Constant.USERAGENT)
                .post(RequestBody.create(FORM, params == null ? "" : params))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onResult(""));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = "";
                try (ResponseBody b = response.body()) {
                    if (response.isSuccessful() && b != null) body = b.string();
                } catch (IOException ignored) {
                }
                final String result = body;
                main.post(() -> callBack.onResult(result));
            }
        });
    }
}
