package com.zalrarex.abceedanalytics.service.notification.android5;

import android.media.AudioManager;

/**
 * Registers a {@link RemoteControlClientCompat} with the audio manager, so the lock screen shows
 * its state and metadata.
 */
@SuppressWarnings("deprecation")
public class RemoteControlHelper {
    private RemoteControlHelper() {
    }

    public static void registerRemoteControlClient(AudioManager audioManager,
            RemoteControlClientCompat remoteControlClient) {
        audioManager.registerRemoteControlClient(remoteControlClient.getActualRemoteControlClient());
    }
}
