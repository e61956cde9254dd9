/*
 * Base class for ReceiveFCMService that wires dependency injection into a
 * FirebaseMessagingService. onCreate injects before the superclass runs, and injection reaches the
 * component through a lazily built ServiceComponentManager. The manager is created once under
 * double-checked locking on a volatile field, and the injected flag stops repeated inject calls
 * from injecting twice.
 */
package com.zalrarex.abceedanalytics.service.devicetoken;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_ReceiveFCMService extends FirebaseMessagingService implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Overridable factory that getComponentManager calls at most once per instance.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the subclass fields are set before the superclass does
        // any work.
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ReceiveFCMService_GeneratedInjector) generatedComponent()).injectReceiveFCMService((ReceiveFCMService) UnsafeCasts.unsafeCast(this));
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ServiceComponentManager getComponentManager() {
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
