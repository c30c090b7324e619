/*
 * Stand-in for Fast Android Networking's Rx2ANRequest, which no registry here serves. It makes
 * real HTTP calls with OkHttp and parses the answers with Gson, with only the builders and
 * members this app calls.
 *
 * Setting: the system property "androidnetworking.redirect", as "FROM_ORIGIN=TO_ORIGIN" (for
 * example "https://app.cargo-portal.example=http://127.0.0.1:8080"), sends every request whose
 * URL starts with FROM_ORIGIN to TO_ORIGIN instead. Without it no URL is changed.
 */
package com.rx2androidnetworking;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class Rx2ANRequest {

    public static final String REDIRECT_PROPERTY = "androidnetworking.redirect";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;

    private Rx2ANRequest(Request request) {
        this.request = request;
    }

    /**
     * Runs the call when subscribed. A non-2xx answer fails with its code and body; no answer at
     * all fails with code 0 and "connectionError".
     */
    public <T> Single<T> getObjectSingle(final Class<T> type) {
        return Single.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        throw new ANError(response.code(), text, "responseFromServerError", null);
                    }
                    return new Gson().fromJson(text, type);
                } catch (IOException e) {
                    throw new ANError(0, null, "connectionError", e);
                }
            }
        });
    }

    static String redirect(String url) {
        String setting = System.getProperty(REDIRECT_PROPERTY, "");
        int split = setting.indexOf('=');
        if (split > 0 && url.startsWith(setting.substring(0, split))) {
            return setting.substring(split + 1) + url.substring(split);
        }
        return url;
    }

    private static Request.Builder start(String url, Map<String, String> headers) {
        return new Request.Builder().url(redirect(url)).headers(Headers.of(headers));
    }

    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(start(url, headers).get().build());
        }
    }

    /**
     * Sends its body parameters url-encoded.
     */
    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final FormBody.Builder form = new FormBody.Builder();

        PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> params) {
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
                }
            }
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(start(url, headers).post(form.build()).build());
        }
    }

    /**
     * Sends its parameters and files as multipart/form-data parts.
     */
    public static class MultiPartBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);

        MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(Map<String, String> params) {
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    parts.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
                }
            }
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            parts.addFormDataPart(key, file.getName(), RequestBody.create(file,
                    MediaType.parse(type == null ? "application/octet-stream" : type)));
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(start(url, headers).post(parts.build()).build());
        }
    }
}
