/*
 * Routes lifecycle events to an OpenAdsManager and acts on ON_START only: callMethods returns at
 * once on the onAny pass and ignores every other event.
 */
package com.torrolio.voicenotestopdfconverter.constants;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenAdsManager_LifecycleAdapter implements GeneratedAdapter {
    final OpenAdsManager receiver;

    OpenAdsManager_LifecycleAdapter(OpenAdsManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always runs; otherwise approveCall decides, by method name
            // and call type 1, whether onStart is invoked.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                receiver.onStart();
            }
        }
    }
}
