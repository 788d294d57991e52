package com.cydeno.http;

import com.cydeno.http.annotation.Retry;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Interface to store API calls.
 **/
public interface FilesApi {

    /**
     * The URL is supplied per call, so the base URL is not used.
     */
    @Retry
    @PUT
    Call<Void> uploadFile(@Url String URL, @Body RequestBody file, @QueryMap Map<String, String> queryParams);
}
