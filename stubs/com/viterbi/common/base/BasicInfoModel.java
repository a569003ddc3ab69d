/*
 * Stand-in for the template base library's request model, BasePresenter.basicInfoModel (no registry
 * serves that library): fetches a URL over HTTP and parses its JSON body.
 */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.viterbi.common.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

public class BasicInfoModel {
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * An Observable that, when subscribed, GETs the URL (through HttpURLConnection, so the JVM's
     * proxy settings apply) and emits the body parsed as JSON (maps, lists, strings, numbers).
     */
    public Observable<Object> request(String url) {
        return Observable.create(emitter -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new ApiException(code, "HTTP " + code + " " + connection.getResponseMessage());
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
                Object result = gson.fromJson(body, Object.class);
                if (result == null) {
                    throw new ApiException(code, "empty response");
                }
                emitter.onNext(result);
                emitter.onComplete();
            } finally {
                connection.disconnect();
            }
        });
    }
}
