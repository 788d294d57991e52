/*
 * View contract that receives the flow's state: the current IdentityProcess, the Fragment to
 * display with that process, a CydenoException error and a BrandTheme.
 */
package com.cydeno.commoninterfaces;

import androidx.fragment.app.Fragment;

import com.cydeno.commonentities.BrandTheme;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.errors.CydenoException;

public interface FlowHandlerView {
    void setIdentityProcess(IdentityProcess identityProcess);
    void setActiveFragment(Fragment newFragment, IdentityProcess identityProcess);
    void setCydenoException(CydenoException cydenoException);
    void setBrandTheme(BrandTheme brandTheme);
}
