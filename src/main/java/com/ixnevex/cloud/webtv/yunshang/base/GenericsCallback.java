/*
 * OkHttp callback base that reads the reply body as text and passes it, with the subclass's first
 * type argument, to a JsonGenericsSerializator for parsing. Subclasses such as
 * DeCodeGenericsCallback override text to change how the body becomes a string.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * Turns the reply's text into T, the type argument of the anonymous subclass.
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    private final JsonGenericsSerializator serializator;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    protected String text(Response response) throws IOException {
        return response.body().string();
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        // The direct superclass of the concrete callback must be parameterized, as in new
        // GenericsCallback<UserBean>(s) {}; a raw subclass makes this cast throw
        // ClassCastException.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return serializator.transform(text(response), type.getActualTypeArguments()[0]);
    }
}
