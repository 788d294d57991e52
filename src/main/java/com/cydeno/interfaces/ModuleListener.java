/*
 * Callbacks a module uses to report the end of the process or of the module, a change of step
 * position, a toolbar style and an error.
 */
package com.cydeno.interfaces;

import com.cydeno.entities.IdentityProcess;
import com.cydeno.entities.ToolbarStyle;
import com.cydeno.errors.CydenoException;

public interface ModuleListener {
    void onFinishProcess(String processId);

    void onFinishModule(IdentityProcess identityProcess);

    void onStepChanged(int stepPosition);

    void changeToolbarStyle(ToolbarStyle toolbarStyle);

    void setCydenoException(CydenoException cydenoException);
}
