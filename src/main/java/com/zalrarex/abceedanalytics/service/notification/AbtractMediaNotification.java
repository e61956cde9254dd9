/*
 * Base for media-style notifications that turns broadcast intents from notification buttons and
 * audio-output changes into calls on one registered INotificationCallBack. One inner receiver is
 * registered for the same action set with both LocalBroadcastManager and the context. It keeps a
 * stop/pause/play status that subclasses set through changeStatus, so the play/pause toggle knows
 * which way to go. Subclasses supply updateMedia and stopMedia. registerEvent must come before
 * unregisterEvent, which removes both registrations and clears the callback.
 */
package com.zalrarex.abceedanalytics.service.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType;

import java.util.HashMap;

public abstract class AbtractMediaNotification {

    /**
     * MediaControlNotification.detach also uses this id to cancel the posted notification.
     */
    public static final int NOTIFICATION_ID = 14;
    /**
     * Intent extra keys that the receiver reads for the two flip actions.
     */
    public static final String AUDIO_ID = "AUDIO_ID";
    public static final String ACQUIRE_STATUS = "ACQUIRE_STATUS";
    public static final String ACTION_PAUSE = "com.zalrarex.abceedanalytics.model.notification.android.action.PAUSE";
    public static final String ACTION_PLAY = "com.zalrarex.abceedanalytics.model.notification.android.action.PLAY";
    public static final String ACTION_NEXT = "com.zalrarex.abceedanalytics.model.notification.android.action.NEXT";
    public static final String ACTION_PLAY_PAUSE = "com.zalrarex.abceedanalytics.model.notification.android.action.PLAY_PAUSE";
    public static final String ACTION_PREVIOUS = "com.zalrarex.abceedanalytics.model.notification.android.action.PREVIOUS";
    public static final String ACTION_ACQUIRE_FLIP = "com.zalrarex.abceedanalytics.model.notification.android.action.ACQUIRE_FLIP";
    public static final String ACTION_NEEDREVIEW_FLIP = "com.zalrarex.abceedanalytics.model.notification.android.action.NEEDREVIEW_FLIP";
    public static final String ACTION_BECOMING_NOISY = "com.zalrarex.abceedanalytics.model.notification.android.action.BECOMING_NOISY";
    public static final String ACTION_STOP = "com.zalrarex.abceedanalytics.model.notification.android.action.STOP";
    public static final String NEXT_BUTTON_ID = "NEXT_BUTTON_ID";
    public static final String PREVIOUS_BUTTON_ID = "PREVIOUS_BUTTON_ID";

    public enum Status {
        STOP,
        PAUSE,
        PLAY,
    }

    /**
     * Target for every forwarded action. It is null until registerEvent and again after
     * unregisterEvent, and each onX method checks it, so events that arrive then are dropped.
     */
    INotificationCallBack mNotificationCallBack;
    /**
     * Visibility flags for the next and previous buttons, keyed by NEXT_BUTTON_ID and
     * PREVIOUS_BUTTON_ID; the constructor sets both to true, and subclasses can read or change
     * them.
     */
    protected HashMap<String, Boolean> mButtonVisible = new HashMap<>();
    private LocalBroadcastManager mBroadcastReceiver;
    private MediaNotificationReceive receiver = new MediaNotificationReceive();
    protected Context mContext;

    class MediaNotificationReceive extends BroadcastReceiver {

        /**
         * Starts at STOP, so a PLAY_PAUSE toggle is ignored until changeStatus or an explicit PLAY
         * or PAUSE action moves it off STOP.
         */
        Status status = Status.STOP;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Toggle: from PAUSE it plays, from PLAY it pauses, and from STOP it does nothing;
            // e.g. status PLAY plus PLAY_PAUSE calls onPause and leaves the status at PAUSE.
            if (intent.getAction().equals(ACTION_PLAY_PAUSE)) {
                if (status != Status.STOP) {
                    if (status == Status.PAUSE) {
                        onPlay();
                        status = Status.PLAY;
                    } else {
                        onPause();
                        status = Status.PAUSE;
                    }
                }
            }
            // Explicit PAUSE and PLAY always fire and overwrite the status, even from STOP.
            if (intent.getAction().equals(ACTION_PAUSE)) {
                onPause();
                status = Status.PAUSE;
            }
            if (intent.getAction().equals(ACTION_PLAY)) {
                onPlay();
                status = Status.PLAY;
            }
            if (intent.getAction().equals(ACTION_NEXT)) {
                onNext();
            }
            if (intent.getAction().equals(ACTION_PREVIOUS)) {
                onPrevious();
            }
            // The app's own noisy action and the system's audio-becoming-noisy broadcast share one
            // handler.
            if (intent.getAction().equals(ACTION_BECOMING_NOISY)
                    || intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
                onBecomingNoiseNotification();
            }
            if (intent.getAction().equals(ACTION_ACQUIRE_FLIP)) {
                // Missing extras default to the UNANSWERED raw value and audio id -1, and are
                // passed on unchanged.
                int acquiredStatus = intent.getIntExtra(ACQUIRE_STATUS, AcquiredStatusType.UNANSWERED.getRawValue());
                long audioID = intent.getLongExtra(AUDIO_ID, -1);

                onFlipAcquire(audioID, acquiredStatus);
            }
            if (intent.getAction().equals(ACTION_NEEDREVIEW_FLIP)) {
                int acquiredStatus = intent.getIntExtra(ACQUIRE_STATUS, AcquiredStatusType.UNANSWERED.getRawValue());
                long audioID = intent.getLongExtra(AUDIO_ID, -1);

                onFlipNeedReview(audioID, acquiredStatus);
            }
        }
    }

    public AbtractMediaNotification(Context context) {
        mContext = context;
        mBroadcastReceiver = LocalBroadcastManager.getInstance(mContext);
        mButtonVisible.put(NEXT_BUTTON_ID, true);
        mButtonVisible.put(PREVIOUS_BUTTON_ID, true);
    }

    /**
     * Receives the map built by MediaControlNotification.update, keyed by the
     * INotificationCallBack constants.
     */
    public abstract void updateMedia(HashMap<String, Object> metadata);

    public abstract void stopMedia();

    /**
     * No-op default that subclasses may override; MediaControlNotification calls dispose from
     * detach and remove, and calls ensureFocusOwner from its own ensureFocusOwner.
     */
    public void dispose() {
    }

    public void ensureFocusOwner() {
    }

    /**
     * Lets a subclass keep the receiver's status in step with the real player state, which the
     * toggle branch relies on.
     */
    protected void changeStatus(Status status) {
        receiver.status = status;
    }

    /**
     * Each of these non-final hooks is called by the receiver, and each forwards to the callback
     * only when one is registered.
     */
    public void onPause() {
        if (mNotificationCallBack != null) {
            mNotificationCallBack.onPauseNotification();
        }
    }

    public void onPlay() {
        if (mNotificationCallBack != null) {
            mNotificationCallBack.onPlayNotification();
        }
    }

    public void onNext() {
        if (mNotificationCallBack != null) {
            mNotificationCallBack.onNextNotification();
        }
    }

    public void onPrevious() {
        if (mNotificationCallBack != null) {
            mNotificationCallBack.onPreviousNotification();
        }
    }

    public void onBecomingNoiseNotification() {
        if (mNotificationCallBack != null) {
            mNotificationCallBack.onBecomingNoiseNotification();
        }
    }

    public void onFlipAcquire(long audioID, int acquiredStatus) {
        if (mNotificationCallBack != null) {
            mNotificationCallBack.onFlipAcquire(audioID, acquiredStatus);
        }
    }

    public void onFlipNeedReview(long audioID, int acquiredStatus) {
        if (mNotificationCallBack != null) {
            mNotificationCallBack.onFlipNeedReview(audioID, acquiredStatus);
        }
    }

    /**
     * Replaces any earlier callback, then builds one filter that both registrations below share,
     * covering the custom ACTION_ constants and the system's audio-becoming-noisy broadcast.
     */
    public void registerEvent(INotificationCallBack notificationCallBack) {
        mNotificationCallBack = notificationCallBack;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_PAUSE);
        intentFilter.addAction(ACTION_PLAY);
        intentFilter.addAction(ACTION_NEXT);
        intentFilter.addAction(ACTION_PLAY_PAUSE);
        intentFilter.addAction(ACTION_PREVIOUS);
        intentFilter.addAction(ACTION_ACQUIRE_FLIP);
        intentFilter.addAction(ACTION_NEEDREVIEW_FLIP);
        intentFilter.addAction(ACTION_BECOMING_NOISY);


        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);


        // The same receiver listens to local broadcasts and to broadcasts sent through the context
        mBroadcastReceiver.registerReceiver(receiver, intentFilter);

        // RECEIVER_NOT_EXPORTED limits delivery to this app's broadcasts and the system's, on every
        // API level (below 33 ContextCompat guards the receiver with the app's signature permission).
        ContextCompat.registerReceiver(mContext, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Clears the stored callback, then removes the receiver from both registrations made in
     * registerEvent; call it only after registerEvent.
     */
    public void unregisterEvent(INotificationCallBack notificationCallBack) {
        mNotificationCallBack = null;
        mBroadcastReceiver.unregisterReceiver(receiver);
        mContext.unregisterReceiver(receiver);

    }


}
