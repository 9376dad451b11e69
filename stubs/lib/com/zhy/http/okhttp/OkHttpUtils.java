// Stand-in for the okhttputils library (no registry serves it), with only the calls the app makes:
// get() and postByte() build a request that one shared okhttp3 client runs. A failed call, a reply
// that is not 2xx or an exception from parseNetworkResponse goes to onError; both results are
// delivered on the main looper.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder postByte() {
        return new RequestBuilder(true);
    }

    public static class RequestBuilder {
        private final boolean post;
        private HttpUrl.Builder url;
        private String content = "";
        private MediaType mediaType;
        private Object tag;

        RequestBuilder(boolean post) {
            this.post = post;
        }

        public RequestBuilder url(String url) {
            this.url = HttpUrl.get(url).newBuilder();
            return this;
        }

        public RequestBuilder addParams(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        public RequestBuilder content(String content) {
            this.content = content;
            return this;
        }

        public RequestBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public RequestBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestCall build() {
            Request.Builder request = new Request.Builder().url(url.build()).tag(tag);
            if (post) {
                request.post(RequestBody.create(mediaType, content));
            }
            return new RequestCall(CLIENT.newCall(request.build()));
        }
    }

    public static class RequestCall {
        private final Call call;

        RequestCall(Call call) {
            this.call = call;
        }

        /**
         * In this stub every callback receives id 0. In okhttputils the callbacks receive the id
         * set on the request builder with id(), and this builder has no id() method.
         */
        public <T> void execute(final Callback<T> callback) {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("request failed: " + r.code());
                        }
                        T result = callback.parseNetworkResponse(r, 0);
                        deliver(() -> callback.onResponse(result, 0));
                    } catch (Exception e) {
                        deliver(() -> callback.onError(call, e, 0));
                    }
                }
            });
        }
    }
}
