/*
 * Sits between an AbtractMediaNotification and one subscriber, packing track state into a metadata
 * map for the notification and relaying each notification action back to the subscriber.
 * registerCallBack stores the subscriber and registers this object as the notification's callback,
 * so events travel from the receiver to the notification, to this object, then to the subscriber.
 * detach and remove tear down and null the notification, after which update, ensureFocusOwner and
 * both teardown methods do nothing. registerCallBack needs a non-null notification.
 */
package com.zalrarex.abceedanalytics.service.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.zalrarex.abceedanalytics.service.notification.android5.PlayerNotificationService5;

import java.util.HashMap;

/**
 * Forwards play/pause/next/previous and flip card actions from the media notification to a subscriber
 */

public class MediaControlNotification implements INotificationCallBack {

    private INotificationCallBack mSubcriber;
    private AbtractMediaNotification mMediaNotification;

    /**
     * Both overloads write the same keys, putting the category under both ALBUM and ARTIST. This
     * one adds artwork and boxes the ID as Long, while the int overload boxes it as Integer, so
     * readers of METADATA_KEY_ID see either type.
     */
    public void update(long ID, int state, String name, String category, Bitmap bitmap, int acquiredStatus) {
        if (mMediaNotification != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(INotificationCallBack.PLAYSTATE, state);
            map.put(METADATA_KEY_ID, ID);
            map.put(INotificationCallBack.METADATA_KEY_TITLE, name);
            map.put(INotificationCallBack.METADATA_KEY_ALBUM, category);
            map.put(INotificationCallBack.METADATA_KEY_ARTIST, category);
            map.put(INotificationCallBack.METADATA_KEY_ARTWORK, bitmap);
            map.put(METADATA_KEY_ACQUIRE_STATUS, acquiredStatus);
            mMediaNotification.updateMedia(map);
        }
    }

    public void update(int ID, int state, String name, String category, int acquiredStatus) {
        if (mMediaNotification != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(INotificationCallBack.PLAYSTATE, state);
            map.put(METADATA_KEY_ID, ID);
            map.put(INotificationCallBack.METADATA_KEY_TITLE, name);
            map.put(INotificationCallBack.METADATA_KEY_ALBUM, category);
            map.put(INotificationCallBack.METADATA_KEY_ARTIST, category);
            map.put(METADATA_KEY_ACQUIRE_STATUS, acquiredStatus);
            mMediaNotification.updateMedia(map);
        }
    }

    public MediaControlNotification(AbtractMediaNotification notification) {
        this.mMediaNotification = notification;
    }

    /**
     * Unregisters, disposes, cancels the notification by NOTIFICATION_ID and stops
     * PlayerNotificationService5, without calling stopMedia.
     */
    public void detach(Context context) {
        if (mMediaNotification != null) {
            // Removes the broadcast receiver only if a subscriber is still set; see
            // unregisterCallBack.
            unregisterCallBack();
            mMediaNotification.dispose();
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(AbtractMediaNotification.NOTIFICATION_ID);
            Intent iStopkService = new Intent(context, PlayerNotificationService5.class);

            context.stopService(iStopkService);

            // Nulling the notification makes a second detach or remove a no-op.
            mMediaNotification = null;
        }
    }

    public void ensureFocusOwner() {
        if (mMediaNotification != null) {
            mMediaNotification.ensureFocusOwner();
        }
    }

    /**
     * Each relay drops the event when no subscriber is set, e.g. after unregisterCallBack.
     */
    @Override
    public void onPlayNotification() {
        if (mSubcriber != null) {
            mSubcriber.onPlayNotification();
        }
    }

    @Override
    public void onPauseNotification() {
        if (mSubcriber != null) {
            mSubcriber.onPauseNotification();
        }
    }

    @Override
    public void onNextNotification() {
        if (mSubcriber != null) {
            mSubcriber.onNextNotification();
        }
    }

    @Override
    public void onPreviousNotification() {
        if (mSubcriber != null) {
            mSubcriber.onPreviousNotification();
        }
    }

    @Override
    public void onBecomingNoiseNotification() {
        if (mSubcriber != null) {
            mSubcriber.onBecomingNoiseNotification();
        }
    }

    @Override
    public void onFlipAcquire(long audioID, int acquiredStatus) {
        if (mSubcriber != null) {
            mSubcriber.onFlipAcquire(audioID, acquiredStatus);
        }
    }

    @Override
    public void onFlipNeedReview(long audioID, int acquiredStatus) {
        if (mSubcriber != null) {
            mSubcriber.onFlipNeedReview(audioID, acquiredStatus);
        }
    }

    /**
     * Register for observer notifications from notification
     *
     * @param observer state change listener
     */
    public void registerCallBack(INotificationCallBack observer) {
        // The subscriber is set before registerEvent, so this relay has a target once the
        // receivers are live.
        this.mSubcriber = observer;
        this.mMediaNotification.registerEvent(this);
    }

    /**
     * Unlike detach, this calls stopMedia but leaves the posted notification and the service
     * alone.
     */
    public void remove() {
        if (mMediaNotification != null) {
            unregisterCallBack();
            mMediaNotification.stopMedia();
            mMediaNotification.dispose();
            mMediaNotification = null;
        }
    }

    /**
     * Unregister observer notifications
     */
    public void unregisterCallBack() {
        // The subscriber doubles as the registered flag: a second call finds it null and skips
        // unregisterEvent, so the receiver is unregistered only once.
        if (mSubcriber != null) {
            mSubcriber = null;
            if (mMediaNotification != null) {
                mMediaNotification.unregisterEvent(this);
            }
        }
    }

}
