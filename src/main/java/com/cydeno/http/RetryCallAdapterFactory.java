/*
 * Wraps Retrofit calls so that a call whose service method carries Retry is sent again, as a fresh
 * clone, each time it fails without a response. Once Retry.max() extra attempts are used up, the
 * caller's onFailure runs. get chooses whether to adapt a method at all. RetryingCall keeps the
 * attempt in flight in current, and each Call method it offers forwards to that attempt.
 */
package com.cydeno.http;

import com.cydeno.http.annotation.Retry;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends a call whose method carries {@link Retry} again when it fails without a response, up to
 * Retry.max() more times, before its callback's onFailure runs. A response of any status ends the
 * call. Other calls pass through to the next adapter unchanged.
 */
public final class RetryCallAdapterFactory extends CallAdapter.Factory {

    public static RetryCallAdapterFactory create() {
        return new RetryCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NotNull Type returnType, @NotNull Annotation[] annotations,
                                 @NotNull Retrofit retrofit) {
        Retry retry = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof Retry) {
                retry = (Retry) annotation;
            }
        }
        // Returning null tells Retrofit that this factory declines the method, so Retrofit asks
        // the next factory in its list.
        if (retry == null) {
            return null;
        }

        // The next adapter (Retrofit's own) still delivers the callbacks, on the main thread on
        // Android; it only ever sees the retrying call.
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> delegate =
                (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        final int maxRetries = retry.max();

        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(@NotNull Call<Object> call) {
                // The call given here is the one Retrofit built for the request, and it is wrapped
                // before the delegate sees it. Failed attempts are therefore handled inside
                // RetryingCall, and only the final response or failure reaches the delegate's
                // callback handling.
                return delegate.adapt(new RetryingCall<>(call, maxRetries));
            }
        };
    }

    static final class RetryingCall<T> implements Call<T> {
        private final Call<T> original;
        private final int maxRetries;
        /**
         * Volatile because onFailure replaces it on the thread that delivers the failure, while
         * cancel, isCanceled or request may read it from another thread.
         */
        private volatile Call<T> current;

        RetryingCall(Call<T> original, int maxRetries) {
            this.original = original;
            this.maxRetries = maxRetries;
            this.current = original;
        }

        @Override
        public void enqueue(@NotNull Callback<T> callback) {
            enqueue(callback, 0);
        }

        private void enqueue(final Callback<T> callback, final int retries) {
            // Each attempt enqueues whatever current holds. With max 2, the original and then two
            // clones are sent, three sends in all, before the caller's onFailure runs.
            current.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
                    // The caller's callback always receives this wrapper rather than the attempt
                    // that answered, so it sees the same Call it enqueued.
                    callback.onResponse(RetryingCall.this, response);
                }

                @Override
                public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
                    // The check runs on the attempt that failed, so a cancelled attempt goes
                    // straight to the caller's onFailure instead of being sent again.
                    if (retries < maxRetries && !call.isCanceled()) {
                        // A Call can be enqueued only once, so each new attempt needs a clone.
                        current = call.clone();
                        enqueue(callback, retries + 1);
                    } else {
                        callback.onFailure(RetryingCall.this, t);
                    }
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            // Makes one synchronous attempt on the current call; the retry loop lives only in
            // enqueue.
            return current.execute();
        }

        @Override
        public boolean isExecuted() {
            return current.isExecuted();
        }

        @Override
        public void cancel() {
            current.cancel();
        }

        @Override
        public boolean isCanceled() {
            return current.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The copy starts from a fresh clone of the first call, so its attempt count starts
            // again at zero.
            return new RetryingCall<>(original.clone(), maxRetries);
        }

        @Override
        public Request request() {
            return current.request();
        }

        @Override
        public Timeout timeout() {
            return current.timeout();
        }
    }
}
