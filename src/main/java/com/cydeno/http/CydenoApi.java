/*
 * Retrofit endpoints for identity processes. Each call returns an untyped JsonElement, so callers
 * pick out members with Client.fromJson. Every method carries the @Retry marker and the same
 * client header.
 */
package com.cydeno.http;

import com.google.gson.JsonElement;
import com.cydeno.entities.Step;
import com.cydeno.http.annotation.Retry;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface to store API calls.
 **/
public interface CydenoApi {

    /**
     * Every call sends the key in the Cydeno-API-Key header and tags the client as sdk-android.
     * Paths are relative to the Retrofit base URL.
     */
    @Retry
    @Headers("Cydeno-Client: sdk-android")
    @POST("processes")
    Call<JsonElement> createIdentity(@Header("Cydeno-API-Key") String key);

    /**
     * Sends a Step as the JSON body to advance the process whose id fills {process_id}.
     */
    @Retry
    @Headers("Cydeno-Client: sdk-android")
    @POST("processes/{process_id}")
    Call<JsonElement> verifyIdentity(@Header("Cydeno-API-Key") String key,
                                     @Path("process_id") String processId,
                                     @Body Step step);

    @Retry
    @Headers("Cydeno-Client: sdk-android")
    @GET("processes/{process_id}")
    Call<JsonElement> readIdentity(@Header("Cydeno-API-Key") String key,
                                   @Path("process_id") String processId);

    /**
     * Posts to the back sub-path of the same process, with no body.
     */
    @Retry
    @Headers("Cydeno-Client: sdk-android")
    @POST("processes/{process_id}/back")
    Call<JsonElement> goBackIdentity(@Header("Cydeno-API-Key") String key,
                                     @Path("process_id") String processId);

    /**
     * Reads the final results of the process. SDKErrorType.IDENTITY_PROCESS_RESULTS_TIMED_OUT
     * points integrators here.
     */
    @Retry
    @Headers("Cydeno-Client: sdk-android")
    @GET("processes/{process_id}/result")
    Call<JsonElement> getIdentityResults(@Header("Cydeno-API-Key") String key,
                                         @Path("process_id") String processId);

}
