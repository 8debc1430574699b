/*
 * Sends content actions and account cancellation as JSON POST requests through one shared OkHttp
 * client, and reports each result through OkhttpCallback. Callers get the lazily created single
 * instance from getInstance. Each request method builds a JSON body, attaches headers carrying the
 * current login token, and enqueues the call, so results arrive asynchronously on OkHttp's
 * callback thread. The upload methods instead call FileUploadUtils synchronously and return a JSON
 * string with code 0 and the url. They return an empty string when the file is absent, the url is
 * null or anything throws.
 */
package com.dalrotia.client.net;

import android.text.TextUtils;

import com.dalrotia.client.http.log.HttpLoggingInterceptor;
import com.dalrotia.client.ui.listener.UploadListener;
import com.dalrotia.client.util.FileUploadUtils;
import com.dalrotia.client.util.LoginUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OkHttpNet {

    /**
     * Each request method posts to one of these fixed endpoints.
     */
    private static final String THUMBS_UP = "https://portal.example/api/app/ContentOperate/ThumbsUp";//点赞
    private static final String CANCEL_ACCOUNT = "https://portal.example/api/app/appAccount/cancelAccount";//注销
    private static final String COLLECTION = "https://portal.example/api/app/ContentOperate/Collection";//收藏
    private static final String QUERY_COLLECTION = "https://portal.example/api/app/ContentOperate/queryCollection";//查询是否收藏过
    private static final String QUERY_THUMBS_UP = "https://portal.example/api/app/ContentOperate/queryThumbsUp";//查询是否点赞过
    private static final String OBS_UPLOAD_FILE = "https://portal.example/api/dfs/oss/obsUploadFile";//文件上传

    /**
     * Shared by every request, so the timeouts and logging interceptor are configured only once,
     * in the constructor.
     */
    private final OkHttpClient okHttpClient;
    /**
     * JSON media type with UTF-8 charset, used as the content type of every request body built
     * here.
     */
    private MediaType mediaType;

    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static OkHttpNet instance;

    private OkHttpNet(){
        // All four timeouts are 30 minutes. callTimeout bounds the whole call, including long file
        // transfers. BASIC level logs only the request and response lines, without headers or bodies.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .callTimeout(30, TimeUnit.MINUTES)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
        mediaType = MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * Builds headers afresh for each request, so the login token is read at send time. A null
     * token becomes an empty string, which setHeaderParams drops, so such a request carries no
     * token header at all.
     */
    private Headers getHeader(){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", LoginUtils.INSTANCE.getToken() != null ? LoginUtils.INSTANCE.getToken() : "");
        return setHeaderParams(map);
    }

    /**
     * Returns the one shared instance, creating it on the first call; later calls reuse the same
     * client and media type.
     */
    public static OkHttpNet getInstance(){
        if (instance == null){
            instance = new OkHttpNet();
        }
        return instance;
    }

    //点赞
    public void like(String contId,String userId,final OkhttpCallback callback){
        // Any exception while building the JSON or the request is printed and swallowed, and the
        // callback is then never invoked.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contId", contId);
            jsonObject.put("objId", userId);
            jsonObject.put("objTypeId", userId);
            jsonObject.put("appId", "337");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            Request request = new Request.Builder()
                    .url(THUMBS_UP)
                    .post(body)
                    .headers(getHeader())
                    .build();
            // enqueue returns immediately. Exactly one of onFailure or onResponse runs later on an
            // OkHttp worker thread, so a callback that touches views must switch to the main
            // thread itself.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Every HTTP status, including 4xx and 5xx, arrives here. onSuccess receives
                    // the raw body text, and the caller must read the server's result from it.
                    callback.onSuccess(response.body().string());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //注销
    public void logoff(String userId,String password,final OkhttpCallback callback){
        // Same flow as like, but the body carries userId and password instead of content ids; the
        // outcome again reaches the caller only through the callback.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("password", password);
            jsonObject.put("appId", "337");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            Request request = new Request.Builder()
                    .url(CANCEL_ACCOUNT)
                    .post(body)
                    .headers(getHeader())
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    callback.onSuccess(response.body().string());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //收藏or取消收藏
    public void articleCollect(String contId,String userId,final OkhttpCallback callback){
        // Posts the same fields as like, only to the collection endpoint. Adding or removing is
        // decided by the server, since this method sends identical data in both cases.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contId", contId);
            jsonObject.put("objId", userId);
            jsonObject.put("objTypeId", userId);
            jsonObject.put("appId", "337");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            Request request = new Request.Builder()
                    .url(COLLECTION)
                    .post(body)
                    .headers(getHeader())
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    callback.onSuccess(response.body().string());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //查询文章是否收藏
    public void articleIsCollect(String contId,String userId,final OkhttpCallback callback){
        // Sends the same body as the collect request, only to the query endpoint; the result
        // string is the server's reply about the current collected state.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contId", contId);
            jsonObject.put("objId", userId);
            jsonObject.put("objTypeId", userId);
            jsonObject.put("appId", "337");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            Request request = new Request.Builder()
                    .url(QUERY_COLLECTION)
                    .post(body)
                    .headers(getHeader())
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    callback.onSuccess(response.body().string());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //查询文章是否点赞
    public void isLike(String contId,String userId,final OkhttpCallback callback){
        // Queries like state with the same body as like; only the endpoint differs.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contId", contId);
            jsonObject.put("objId", userId);
            jsonObject.put("objTypeId", userId);
            jsonObject.put("appId", "337");
            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
            Request request = new Request.Builder()
                    .url(QUERY_THUMBS_UP)
                    .post(body)
                    .headers(getHeader())
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    callback.onSuccess(response.body().string());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //文件上传路径
    public String uploadByPath(String fileName,String filePath){
        // Returns {"code":0,"url":...} on success. A missing file, a null url or any exception
        // each yields an empty string, so callers can test the result for emptiness.
        try {
            File file = new File(filePath);
            if (!file.exists()){
                return "";
            }
            // A fresh FileUploadUtils is created for each call, so no upload state is kept in this
            // class.
            String uploadedUrl = new FileUploadUtils().uploadFile(file);
            if (uploadedUrl != null){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code",0);
                jsonObject.put("url",uploadedUrl);
                return jsonObject.toString();
            }else {
                return "";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    //文件上传File
    public String upload(String userId, File file){
        // Follows the same result rules as uploadByPath but takes the File directly. A null file
        // throws inside the try and is returned as an empty string.
        try {
            if (!file.exists()){
                return "";
            }
            String uploadedUrl = new FileUploadUtils().uploadFile(file);
            if (uploadedUrl != null){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code",0);
                jsonObject.put("url",uploadedUrl);
                return jsonObject.toString();
            }else {
                return "";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    //文件上传Observer
    public Observable<String> upload(String userId, String filePath) {
        // The upload runs eagerly before this method returns. Observable.just only replays the
        // finished string, so subscribing neither starts nor repeats the upload.
        try {
            File file = new File(filePath);
            if (file.exists()){
                String uploadedUrl = new FileUploadUtils().uploadFile(file);
                if (uploadedUrl == null){
                    return Observable.just("");
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code",0);
                // A null url returns an empty result above, so the url key is always present here.
                jsonObject.put("url",uploadedUrl);
                return Observable.just(jsonObject.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached when the file does not exist or anything threw. An empty string is emitted
        // instead of an error, so subscribers never get onError from these paths.
        return Observable.just("");
    }

    //文件上传带进度
    public Observable<String> upload(String userId, String filePath, UploadListener listener) {
        // Same result rules as the previous overload, but userId and listener are passed on to
        // FileUploadUtils. The Observable is again created only after the upload call has
        // returned.
        try {
            File file = new File(filePath);
            if (file.exists()){
                String uploadedUrl = new FileUploadUtils().uploadFile(userId,file,listener);
                if (uploadedUrl == null){
                    return Observable.just("");
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code",0);
                // A null url returns an empty result above, so the url key is always present here.
                jsonObject.put("url",uploadedUrl);
                return Observable.just(jsonObject.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return Observable.just("");
    }

    /**
     * Copies only entries whose key and value are both non-empty. A null or empty map gives empty
     * Headers, and for example {token:""} also yields no headers at all.
     */
    private Headers setHeaderParams(Map<String,String> map){
        Headers.Builder builder = new Headers.Builder();
        if (map!=null&&map.size()>0){
            Set<String> set=map.keySet();
            for (String key:set){
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(map.get(key))){
                    builder.add(key, map.get(key));
                }
            }
        }
        return builder.build();
    }

    /**
     * Result contract for the request methods: onError gets the transport IOException and
     * onSuccess gets the raw response body. Both run on OkHttp's callback thread, not the
     * caller's.
     */
    public interface OkhttpCallback{
        void onError(Exception e);
        void onSuccess(String result);
    }

}
