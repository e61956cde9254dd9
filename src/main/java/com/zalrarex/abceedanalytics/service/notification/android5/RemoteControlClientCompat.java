package com.zalrarex.abceedanalytics.service.notification.android5;

import android.app.PendingIntent;
import android.media.RemoteControlClient;

/**
 * Lock-screen transport controls for the media notification. It wraps the platform
 * RemoteControlClient, which sends media-button presses to the given PendingIntent.
 */
@SuppressWarnings("deprecation")
public class RemoteControlClientCompat {
    private final RemoteControlClient mActualRemoteControlClient;

    public RemoteControlClientCompat(PendingIntent mediaButtonIntent) {
        mActualRemoteControlClient = new RemoteControlClient(mediaButtonIntent);
    }

    public void setPlaybackState(int state) {
        mActualRemoteControlClient.setPlaybackState(state);
    }

    public void setTransportControlFlags(int transportControlFlags) {
        mActualRemoteControlClient.setTransportControlFlags(transportControlFlags);
    }

    /**
     * With startEmpty true the metadata shown so far is dropped; the new values take effect on
     * {@link MetadataEditorCompat#apply()}.
     */
    public MetadataEditorCompat editMetadata(boolean startEmpty) {
        return new MetadataEditorCompat(mActualRemoteControlClient.editMetadata(startEmpty));
    }

    RemoteControlClient getActualRemoteControlClient() {
        return mActualRemoteControlClient;
    }

    /**
     * Collects metadata for the lock screen; the keys are MediaMetadataRetriever keys.
     */
    public static class MetadataEditorCompat {
        private final RemoteControlClient.MetadataEditor mActualMetadataEditor;

        MetadataEditorCompat(RemoteControlClient.MetadataEditor actualMetadataEditor) {
            mActualMetadataEditor = actualMetadataEditor;
        }

        public MetadataEditorCompat putString(int key, String value) {
            mActualMetadataEditor.putString(key, value);
            return this;
        }

        public void apply() {
            mActualMetadataEditor.apply();
        }
    }
}
