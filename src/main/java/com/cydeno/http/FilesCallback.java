/*
 * Reports an upload's status code, an API error, or a transport failure.
 */
package com.cydeno.http;

import com.cydeno.errors.APIError;

public interface FilesCallback {
    void onResponse(int statusCode);

    void onErrorResponse(APIError error);

    void onFailure(Throwable t);
}
