/*
 * Same three outcomes as CommonCallback, but a successful create also carries a BrandTheme.
 */
package com.cydeno.http;

import com.cydeno.entities.BrandTheme;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.errors.APIError;

public interface CreateIdentityCallback {
    void onResponse(int statusCode, IdentityProcess identityProcess, BrandTheme brandTheme);

    void onErrorResponse(APIError error);

    void onFailure(Throwable t);
}
