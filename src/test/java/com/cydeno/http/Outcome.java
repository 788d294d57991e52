package com.cydeno.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydeno.entities.BrandTheme;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.entities.IdentityProcessFinalResponse;
import com.cydeno.errors.APIError;

import java.time.Duration;

/**
 * Records what a client call delivers, to any of the library's callbacks, and waits for it while
 * running the main looper (where polls are posted), its clock moving a second per turn.
 */
public class Outcome implements CommonCallback, CreateIdentityCallback, GetIdentityResultsCallback, FilesCallback {
    public volatile int statusCode;
    public volatile IdentityProcess process;
    public volatile BrandTheme theme;
    public volatile IdentityProcessFinalResponse result;
    public volatile APIError error;
    public volatile Throwable failure;
    private volatile boolean done;

    public Outcome await() throws InterruptedException {
        for (int turn = 0; !done && turn < 1000; turn++) {
            turn();
        }
        if (!done) throw new AssertionError("no outcome");
        return this;
    }

    /**
     * One turn: lets the network threads run for 10 ms, then the main looper for a second.
     */
    public static void turn() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Override
    public void onResponse(int statusCode, IdentityProcess identityProcess) {
        this.process = identityProcess;
        onResponse(statusCode);
    }

    @Override
    public void onResponse(int statusCode, IdentityProcess identityProcess, BrandTheme brandTheme) {
        this.theme = brandTheme;
        onResponse(statusCode, identityProcess);
    }

    @Override
    public void onResponse(int statusCode, IdentityProcessFinalResponse result) {
        this.result = result;
        onResponse(statusCode);
    }

    @Override
    public void onResponse(int statusCode) {
        this.statusCode = statusCode;
        done = true;
    }

    @Override
    public void onErrorResponse(APIError error) {
        this.error = error;
        done = true;
    }

    @Override
    public void onFailure(Throwable t) {
        this.failure = t;
        done = true;
    }
}
