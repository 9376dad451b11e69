package com.ixnevex.cloud.webtv.yunshang.base;

import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;

import java.io.IOException;

import okhttp3.Response;

/**
 * A GenericsCallback for encrypted replies: the body is decrypted with the request's key first.
 */
public abstract class DeCodeGenericsCallback<T> extends GenericsCallback<T> {
    private final String key;

    public DeCodeGenericsCallback(JsonGenericsSerializator serializator, String key) {
        super(serializator);
        this.key = key;
    }

    @Override
    protected String text(Response response) throws IOException {
        return DESedeUtil.decryptMode(key, response.body().bytes());
    }
}
