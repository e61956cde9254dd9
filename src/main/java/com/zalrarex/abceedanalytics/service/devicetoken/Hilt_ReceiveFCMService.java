package com.zalrarex.abceedanalytics.service.devicetoken;

import P7.i_2;

import R7.b_2;
import R7.d_2;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Components are obtained through the component manager; this class injects its subclass once, on
 * creation.
 */
public abstract class Hilt_ReceiveFCMService extends FirebaseMessagingService implements b_2 {
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager from
     * any thread.
     */
    private volatile i_2 componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    protected i_2 createComponentManager() {
        return new i_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate(); the injected flag turns later calls into no-ops.
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ReceiveFCMService_GeneratedInjector) generatedComponent()).injectReceiveFCMService((ReceiveFCMService) d_2.a(this));
        }
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    public final i_2 getComponentManager() {
        // Double-checked locking: only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
