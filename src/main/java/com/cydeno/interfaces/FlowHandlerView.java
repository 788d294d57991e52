/*
 * Receives the updates of the identity flow: the current process, which fragment to show with its
 * process, errors, the brand theme, a reset of the steps, and the finished process id.
 */
package com.cydeno.interfaces;

import androidx.fragment.app.Fragment;

import com.cydeno.entities.BrandTheme;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.errors.CydenoException;

public interface FlowHandlerView {
    void setIdentityProcess(IdentityProcess identityProcess);

    void setActiveFragment(Fragment activeFragment, IdentityProcess identityProcess);

    void setCydenoException(CydenoException cydenoException);

    void setBrandTheme(BrandTheme brandTheme);

    void clearSteps();

    void onFinishProcess(String processId);
}
