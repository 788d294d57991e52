package com.cydeno.commoninterfaces;

import com.cydeno.entities.IdentityProcess;
import com.cydeno.errors.CydenoException;

public interface SharedPresenters {
    interface CodeInput {
        void onSendVerificationCodeDone(IdentityProcess response);
        void onResendCodeDone();
        /**
         * An invalid code has its own callback, separate from onError and its CydenoException.
         */
        void onInvalidVerificationCode();
        void onGoStepBackDone(IdentityProcess response);
        void onError(CydenoException exception);
    }

    interface InfoInput {
        void onSendInputDone(IdentityProcess response);
        void onError(CydenoException exception);

    }
}
