/*
 * Callbacks reporting a finished IdentityProcess, a new step number, a requested ToolbarStyle and
 * an error wrapped in a CydenoException.
 */
package com.cydeno.commoninterfaces;

import com.cydeno.entities.IdentityProcess;
import com.cydeno.commonentities.ToolbarStyle;
import com.cydeno.errors.CydenoException;

public interface ModuleListener {
    void onFinish(IdentityProcess response);

    void onStepChanged(int stepNumber);

    void changeToolbarStyle(ToolbarStyle style);

    void setCydenoException(CydenoException cydenoException);
    }
