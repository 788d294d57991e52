/*
 * Wraps the identity API's Retrofit interface so each call runs asynchronously and reports through
 * one of its callback's methods: a parsed answer below status 400, an expired-key error on 403, a
 * parsed error body otherwise, or a failure. Only verification polls. While the current step's
 * output stays pending, handleVerifyIdentityResponse reposts the verify call on the polling
 * handler every second, up to a retry limit. An "invalid step type" error re-reads the process and
 * feeds it into the same loop. The retry counter, the handler and its last runnable are shared
 * state, reset through stopHandler on each final verify outcome and by onDestroy.
 */
package com.cydeno.http;

import android.os.Handler;

import com.google.gson.JsonElement;
import com.cydeno.entities.BrandTheme;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.entities.IdentityProcessFinalResponse;
import com.cydeno.entities.Status;
import com.cydeno.entities.Step;
import com.cydeno.entities.StepType;
import com.cydeno.entities.VerificationOutput;
import com.cydeno.errors.APIError;
import com.cydeno.errors.APIErrorType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CydenoHttpClient {

    /**
     * Together with DELAY_BETWEEN_RETRIES_IN_MS this bounds polling: the 25th verify answer is
     * delivered even if still pending, after 24 one-second delays, so about 24 seconds plus
     * request time.
     */
    public static final int MAX_RETRIES = 24;
    public static final int DELAY_BETWEEN_RETRIES_IN_MS = 1000;

    /**
     * Seconds, used for both the connect and the read timeout in Builder.build.
     */
    public static final int REQUESTS_TIMEOUT = 20;

    /**
     * JSON key under which createIdentity reads the brand theme from the same body it parses as
     * the process.
     */
    public static final String THEME_KEY = "theme";

    public final String apiKey;
    /**
     * Counts verify answers in the current polling run; handleVerifyIdentityResponse raises it and
     * stopHandler sets it back to zero.
     */
    public int currentRetries = 0;

    public final Client<CydenoApi> client;
    public Handler pollingHandler;
    /**
     * Last poll posted, kept so stopHandler can remove it from the handler before it runs; null
     * until the first poll.
     */
    public Runnable pollingRunnable;
    /**
     * Set by onDestroy, so that a verify answer still in flight schedules no poll; cleared by the
     * next verifyIdentity.
     */
    private boolean destroyed;

    public CydenoHttpClient(final String apiKey, final Client<CydenoApi> client) {
        this.apiKey = apiKey;
        this.client = client;

        // The no-argument Handler binds to the Looper of the constructing thread, so the client
        // must be built on a thread that has one, and polls run on that thread.
        pollingHandler = new Handler();
    }

    private void callVerifyIdentity(
        String processId,
        Step step,
        final CommonCallback callback
    ) {
        // Sends the step for the process together with the API key; Retrofit delivers the answer
        // to this callback asynchronously.
        this.client.getApi().verifyIdentity(this.apiKey, processId, step).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull final Call<JsonElement> call,
                                   @NotNull final Response<JsonElement> response) {
                // Any code below 400 counts as success and its body is parsed as the process; 403
                // always maps to an expired-key error without reading the body.
                if (response.code() < 400) {
                    final IdentityProcess identityProcess = Client.fromJson(response.body(), IdentityProcess.class);
                    handleVerifyIdentityResponse(response.code(), identityProcess, callback);
                } else if (response.code() == 403) {
                    callback.onErrorResponse(new APIError(APIErrorType.EXPIRED_API_KEY));
                } else {
                    try {
                        // A null or unparsable error body throws here, and the catch reports that
                        // as a failure instead of an error response.
                        final APIError error = Client.fromJson(response.errorBody().string(), APIError.class);
                        // Goes through onVerifyIdentityError, which may turn an invalid-step-type
                        // error into a re-read and further polling.
                        onVerifyIdentityError(error, processId,  callback);
                    } catch (Exception ex) {
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull final Call<JsonElement> call, @NotNull final Throwable t) {
                // A transport failure ends polling and resets the counter before it is reported.
                stopHandler();
                callback.onFailure(t);
            }
        });
    }

    private void handleVerifyIdentityResponse(
            final int code,
            final IdentityProcess identityProcess,
            final CommonCallback callback
    ) {
        // After onDestroy the answer is dropped: no poll is posted and the callback is not called.
        if (destroyed) return;
        // Counted before the limit check, so answers 1 to 24 may poll and the 25th (count 25 > 24)
        // is delivered as it is.
        currentRetries++;
        if (currentRetries > MAX_RETRIES) {
            callback.onResponse(code, identityProcess);
            return;
        }

        if (isVerifyIdentityRetryNeeded(identityProcess)) {
            // The next poll sends the current step from this answer, not the step first passed in,
            // and keeps the same callback, so the final outcome still reaches the caller's
            // wrapper.
            pollingRunnable = () -> {
                    callVerifyIdentity(identityProcess.getProcessId(), identityProcess.getCurrentStepObject(), callback);
            };

            pollingHandler.postDelayed(pollingRunnable, DELAY_BETWEEN_RETRIES_IN_MS);
        }
        else {
            callback.onResponse(code, identityProcess);
        }
    }
    private boolean isRetryableError(APIError error){
        // Only an error whose message contains this text is retried; every other error goes
        // straight to onErrorResponse.
        return error.getMessage().contains("invalid step type");
    }

    private boolean isVerifyIdentityRetryNeeded(final IdentityProcess identityProcess) {
        final Step currentStep = identityProcess.getCurrentStepObject();
        // No step, a step whose pending status is ignored, or no output all make the answer final.
        if (currentStep == null) return false;
        if (mustIgnorePendingStatus(currentStep)) return false;

        final VerificationOutput verificationOutput = currentStep.getVerificationOutput();
        if (verificationOutput == null) return false;

        // For example, a step whose output status is PENDING leads to another poll; any other
        // status ends polling.
        return verificationOutput.getStatus() == Status.PENDING;
    }

    private boolean mustIgnorePendingStatus(final Step step) {
        // Code-entry steps and async steps with no retries left are delivered even while pending,
        // so they are never polled.
        return step.getType().equals(StepType.ENTER_EMAIL_VERIFICATION_CODE) ||
               step.getType().equals(StepType.ENTER_PHONE_VERIFICATION_CODE) ||
               (step.isAsyncStep() && !step.hasRemainingRetries());
    }

    private void stopHandler() {
        // Removes only the last posted runnable from the handler held now; the reset lets the next
        // verifyIdentity start counting from zero.
        pollingHandler.removeCallbacks(pollingRunnable);
        setCurrentRetries(0);
    }

    public void createIdentity(final CreateIdentityCallback callback) {
        this.client.getApi().createIdentity(this.apiKey).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull final Call<JsonElement> call,
                                   @NotNull final Response<JsonElement> response) {
                if (response.code() < 400) {
                    final JsonElement identityProcessJson = response.body();
                    // The one body yields both the theme, read under THEME_KEY, and the process.
                    final BrandTheme brandTheme = Client.fromJson(identityProcessJson, BrandTheme.class, THEME_KEY);
                    final IdentityProcess identityProcess = Client.fromJson(identityProcessJson, IdentityProcess.class);
                    callback.onResponse(response.code(), identityProcess, brandTheme);
                } else if (response.code() == 403) {
                    callback.onErrorResponse(new APIError(APIErrorType.EXPIRED_API_KEY));
                } else {
                    try {
                        final APIError error = Client.fromJson(response.errorBody().string(), APIError.class);
                        callback.onErrorResponse(error);
                    } catch (Exception ex) {
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull final Call<JsonElement> call, @NotNull final Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void verifyIdentity(
            String processId,
            Step step,
            final CommonCallback callback
    ) {
        // Re-arms after an earlier onDestroy; the counter needs no reset here because final
        // outcomes and onDestroy both clear it through stopHandler.
        destroyed = false;
        // Wraps the caller's callback so that whatever ends polling, whether a direct answer, many
        // polls or a re-read, first stops the handler and resets the counter.
        callVerifyIdentity(processId, step, new CommonCallback() {
            @Override
            public void onResponse(final int code, final IdentityProcess identityProcess) {
                stopHandler();
                callback.onResponse(code, identityProcess);
            }

            @Override
            public void onErrorResponse(final APIError error) {
                stopHandler();
                callback.onErrorResponse(error);
            }

            @Override
            public void onFailure(final Throwable t) {
                stopHandler();
                callback.onFailure(t);
            }
        });
    }

    /**
     * A non-retryable error reaches the caller at once. A retryable one reads the process again
     * and treats its state like a verify answer, so it counts toward MAX_RETRIES and may start
     * polling.
     */
    public void onVerifyIdentityError(APIError error, String processId, CommonCallback callback) {
        if(!isRetryableError(error)){
            callback.onErrorResponse(error);
            return;
        }

        readIdentity(processId, new CommonCallback() {

            @Override
            public void onResponse(int code, IdentityProcess identityProcess){
                handleVerifyIdentityResponse(code, identityProcess, callback);
            }

            @Override
            public void onErrorResponse(final APIError error) {
                callback.onErrorResponse(error);
            }

            @Override
            public void onFailure(final Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * A single read with no polling or counting, using the same status mapping as the other calls.
     */
    public void readIdentity(String processId, final CommonCallback callback){
        this.client.getApi().readIdentity(this.apiKey, processId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull final Call<JsonElement> call,
                                   @NotNull final Response<JsonElement> response) {
                if (response.code() < 400) {
                    final IdentityProcess identityProcess = Client.fromJson(response.body(), IdentityProcess.class);
                    callback.onResponse(response.code(), identityProcess);
                } else if (response.code() == 403) {
                    callback.onErrorResponse(new APIError(APIErrorType.EXPIRED_API_KEY));
                } else {
                    try {
                        final APIError error = Client.fromJson(response.errorBody().string(), APIError.class);
                        callback.onErrorResponse(error);
                    } catch (Exception ex) {
                        callback.onFailure(ex);
                    }
                }
            }
            @Override
            public void onFailure(@NotNull final Call<JsonElement> call, @NotNull final Throwable t) {
                callback.onFailure(t);
            }
        });
    }
    /**
     * Asks the server to move the process back a step; it uses the same status mapping and does
     * not poll.
     */
    public void goBackIdentity(
            String processId,
            final CommonCallback callback
    ) {
        this.client.getApi().goBackIdentity(this.apiKey, processId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull final Call<JsonElement> call,
                                   @NotNull final Response<JsonElement> response) {
                if (response.code() < 400) {
                    final IdentityProcess identityProcess = Client.fromJson(response.body(), IdentityProcess.class);
                    callback.onResponse(response.code(), identityProcess);
                } else if (response.code() == 403) {
                    callback.onErrorResponse(new APIError(APIErrorType.EXPIRED_API_KEY));
                } else {
                    try {
                        final APIError error = Client.fromJson(response.errorBody().string(), APIError.class);
                        callback.onErrorResponse(error);
                    } catch (Exception ex) {
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(final Call<JsonElement> call, final Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Fetches the results of the process, parsed into a separate final response type instead of
     * IdentityProcess.
     */
    public void getIdentityResults(
            final String processId,
            final GetIdentityResultsCallback callback
    ) {
        this.client.getApi().getIdentityResults(this.apiKey, processId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull final Call<JsonElement> call,
                                   @NotNull final Response<JsonElement> response) {
                if (response.code() < 400) {
                    callback.onResponse(response.code(), Client.fromJson(response.body(), IdentityProcessFinalResponse.class));
                } else if (response.code() == 403) {
                    callback.onErrorResponse(new APIError(APIErrorType.EXPIRED_API_KEY));
                } else {
                    try {
                        final APIError error = Client.fromJson(response.errorBody().string(), APIError.class);
                        callback.onErrorResponse(error);
                    } catch (Exception ex) {
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(final Call<JsonElement> call, final Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Call this when the host goes away, so that neither a queued poll nor an answer still in flight
     * sends a verify request afterwards.
     */
    public void onDestroy() {
        destroyed = true;
        // Also resets the counter, so a later verifyIdentity starts from zero.
        stopHandler();
    }

    /**
     * stopHandler acts on whichever handler is held at that moment, so set this before any verify
     * starts.
     */
    public void setPollingHandler(Handler pollingHandler) {
        this.pollingHandler = pollingHandler;
    }

    public int getCurrentRetries() {
        return currentRetries;
    }

    /**
     * Also called by stopHandler to reset the count to zero.
     */
    public void setCurrentRetries(int newRetriesValue) {
        this.currentRetries = newRetriesValue;
    }

    /**
     * Collects the API key and base URL; build then wires OkHttp timeouts, the retry call adapter
     * factory and the Gson converter into a CydenoApi wrapped in Client.
     */
    public static class Builder {
        public static final String ENV_URL = "https://api.identity.cydeno.com/v1/";
        public String apiKey;
        /**
         * Defaults to ENV_URL unless withBaseUrl replaces it.
         */
        public String baseUrl = ENV_URL;

        public Builder() {
        }

        public Builder withApiKey(final String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        /**
         * Points the client at another server, such as one on this machine. The URL must end
         * with "/"; the API's paths are relative to it.
         */
        public Builder withBaseUrl(final String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public String getApiKey() {
            return this.apiKey;
        }

        /**
         * The apiKey is passed on as it is, so a builder used without withApiKey yields a client
         * whose apiKey is null.
         */
        public CydenoHttpClient build() {
            // Both timeouts are REQUESTS_TIMEOUT seconds: 20 to connect and 20 between reads.
            OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(REQUESTS_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(REQUESTS_TIMEOUT, TimeUnit.SECONDS)
                .build();

            final CydenoApi api = new Retrofit.Builder()
                    .addCallAdapterFactory(RetryCallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(CydenoApi.class);

            final Client<CydenoApi> apiClient = new Client<>(api);
            return new CydenoHttpClient(this.apiKey, apiClient);
        }
    }

}
