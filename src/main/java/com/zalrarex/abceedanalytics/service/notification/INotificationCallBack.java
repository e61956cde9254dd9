/*
 * Callback contract with one method per action that the media notification receiver forwards. It
 * also holds shared constants: PLAYSTATE and its three values, and the metadata map keys, all of
 * which MediaControlNotification.update fills except METADATA_KEY_DURATION.
 */
package com.zalrarex.abceedanalytics.service.notification;

public interface INotificationCallBack {
    void onPlayNotification();

    void onPauseNotification();

    void onNextNotification();

    void onPreviousNotification();

    void onBecomingNoiseNotification();

    void onFlipAcquire(long audioID, int acquiredStatus);

    void onFlipNeedReview(long audioID, int acquiredStatus);

    String PLAYSTATE = "PLAYSTATE";
    int PLAYSTATE_PLAYING = 0;
    int PLAYSTATE_PAUSED = 1;
    int PLAYSTATE_STOPED = 2;
    String METADATA_KEY_ID = "METADATA_KEY_ID";
    String METADATA_KEY_TITLE = "METADATA_KEY_TITLE";
    String METADATA_KEY_ARTIST = "METADATA_KEY_ARTIST";
    String METADATA_KEY_ALBUM = "METADATA_KEY_ALBUM";
    String METADATA_KEY_ARTWORK = "METADATA_KEY_ARTWORK";
    String METADATA_KEY_ACQUIRE_STATUS = "METADATA_KEY_ACQUIRE_STATUS";
    String METADATA_KEY_DURATION = "METADATA_KEY_DURATION";
}
