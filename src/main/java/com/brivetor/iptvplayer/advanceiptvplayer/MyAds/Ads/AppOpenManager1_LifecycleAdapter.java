/*
 * Passes lifecycle ON_START events to the receiver's onStart, and does nothing for catch-all
 * events.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager1_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager1 mReceiver;

    AppOpenManager1_LifecycleAdapter(AppOpenManager1 receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
        } else {
            if (event == Lifecycle.Event.ON_START) {
                // With no logger the call always runs. With a logger, it runs only if approveCall
                // allows it.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.mReceiver.onStart();
                }

            }
        }
    }
}
