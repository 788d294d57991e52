/*
 * Uploads a local file with PUT to a full URL supplied per call. uploadFile splits that URL into a
 * base part (scheme, authority, path) and a query map, then passes both to FilesApi so that
 * Retrofit rebuilds the query. The response is reported through FilesCallback. Any status below
 * 400 counts as success. 403 becomes an expired-link APIError. Other error bodies are parsed as
 * APIError JSON, and a body that cannot be read or parsed goes to onFailure instead.
 */
package com.cydeno.http;

import android.net.Uri;

import com.cydeno.errors.APIError;
import com.cydeno.errors.APIErrorType;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilesHttpClient {

    public final Client<FilesApi> client;

    public FilesHttpClient(Client<FilesApi> client) {
        this.client = client;
    }

    private String getURLPhoto(Uri uri) {
        String scheme = uri.getScheme();
        String schemePrefix = "";
        if (scheme != null && !scheme.isEmpty()) {
            schemePrefix = scheme + "://";
        }
        return schemePrefix + uri.getEncodedAuthority() + uri.getEncodedPath();
    }

    /**
     * The LinkedHashMap keeps the query keys in URL order. For a key that appears more than once,
     * getQueryParameter gives only the first value, so the later values are lost.
     */
    public static Map<String, String> getQueryParams(@NotNull Uri uri) {
        final Map<String, String> queryParams = new LinkedHashMap<>();
        for (final String key : uri.getQueryParameterNames()) {
            if (key != null) {
                final String value = uri.getQueryParameter(key);
                if (value != null) {
                    queryParams.put(key, value);
                }
            }
        }

        return queryParams;
    }

    public void uploadFile(String urlS3, File file, final FilesCallback callback) {
        Uri uri = Uri.parse(urlS3);
        String url = getURLPhoto(uri);
        Map<String, String> queryParams = getQueryParams(uri);

        // Sends the raw file bytes as application/octet-stream, with no multipart wrapping.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("application/octet-stream"));

        client.getApi().uploadFile(url, fileBody, queryParams)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NotNull Call<Void> call, @NotNull Response<Void> response) {
                        int statusCode = response.code();

                        // Any code below 400, including 3xx, is passed on as success with that
                        // code.
                        if (statusCode < 400) {
                            callback.onResponse(response.code());
                            return;
                        }

                        // A 403 is not parsed. It is always reported as an expired upload link.
                        if (statusCode == 403) {
                            callback.onErrorResponse(new APIError(APIErrorType.EXPIRED_FILE_UPLOAD_LINK));
                            return;
                        }

                        // A missing error body or JSON that fails to parse throws inside the try,
                        // and the exception is routed to onFailure.
                        try {
                            APIError error = Client.fromJson(response.errorBody().string(), APIError.class);
                            callback.onErrorResponse(error);
                        } catch (Exception e) {
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<Void> call, @NotNull Throwable t) {
                        // Network or I/O failures with no HTTP response are passed on unchanged.
                        callback.onFailure(t);
                    }
                });
    }
}
