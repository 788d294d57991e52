/*
 * Callback for identity-process calls: a parsed process, an API error, or a transport failure.
 */
package com.cydeno.http;

import com.cydeno.entities.IdentityProcess;
import com.cydeno.errors.APIError;

public interface CommonCallback {
    void onResponse(int statusCode, IdentityProcess identityProcess);

    void onErrorResponse(APIError error);

    void onFailure(Throwable t);
}
