/*
 * Callback for the results call: the final response with its status code, an API error, or a
 * failure.
 */
package com.cydeno.http;

import com.cydeno.entities.IdentityProcessFinalResponse;
import com.cydeno.errors.APIError;

public interface GetIdentityResultsCallback {
    void onResponse(int statusCode, IdentityProcessFinalResponse result);

    void onErrorResponse(APIError error);

    void onFailure(Throwable t);
}
