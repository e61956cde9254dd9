/*
 * Holds one static call that passes a receiver component to AudioManager's media-button
 * registration; the private constructor prevents instances.
 */
package com.zalrarex.abceedanalytics.service.notification.android5;

import android.content.ComponentName;
import android.media.AudioManager;

/**
 * Routes hardware media-button presses to the given receiver.
 */
@SuppressWarnings("deprecation")
public class MediaButtonHelper {
    private MediaButtonHelper() {
    }

    public static void registerMediaButtonEventReceiverCompat(AudioManager audioManager,
            ComponentName receiver) {
        // This platform call is deprecated, which the class-level warning suppression covers.
        audioManager.registerMediaButtonEventReceiver(receiver);
    }
}
