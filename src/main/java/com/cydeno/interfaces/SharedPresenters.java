/*
 * Groups the callbacks that presenters get for two kinds of screen: one sends an input and gets
 * the updated process or an error; the other sends, resends or steps back from a verification
 * code.
 */
package com.cydeno.interfaces;

import com.cydeno.entities.IdentityProcess;
import com.cydeno.errors.CydenoException;

public interface SharedPresenters {

    interface InfoInput {
        void onSendInputDone(IdentityProcess identityProcess);

        void onError(CydenoException cydenoException);
    }

    interface CodeInput {
        void onSendVerificationCodeDone(IdentityProcess identityProcess);

        void onResendCodeDone();

        void onInvalidVerificationCode();

        void onGoStepBackDone(IdentityProcess identityProcess);

        void onError(CydenoException cydenoException);
    }

}
