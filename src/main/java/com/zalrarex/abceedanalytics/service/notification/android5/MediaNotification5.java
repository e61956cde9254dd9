/*
 * Drives a playback notification and lock-screen remote control for one screen type, and owns an
 * AudioFocusHelper. The constructor creates and publishes a focus helper, then calls
 * lockScreenControls, which requests focus, registers the media button receiver and
 * RemoteControlClientCompat, and pushes playback state and metadata. updateMedia stores the
 * incoming map and refreshes those controls. It then either builds the notification and moves
 * PlayerNotificationService5 to the foreground (setUpAsForeground), or re-posts the notification
 * (updateNotification). While the service's static instance is still null, a Runnable re-checks
 * every 200 ms and then calls startForeground with id 14. dispose closes the helper and stops
 * ensureFocusOwner from creating another.
 */
package com.zalrarex.abceedanalytics.service.notification.android5;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType;
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivity;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivity;
import com.zalrarex.abceedanalytics.service.notification.AbtractMediaNotification;
import com.zalrarex.abceedanalytics.service.notification.INotificationCallBack;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public class MediaNotification5 extends AbtractMediaNotification {
    private static final String TAG = "MediaNotification5";
    /**
     * Replaced by ensureFocusOwner whenever the current helper has been closed.
     */
    volatile AudioFocusHelper mAudioFocusHelper = null;
    private Bundle mExtra = null;
    private AudioScreenType mScreenType = AudioScreenType.AUDIO;
    private RemoteControlClientCompat mRemoteControlClientCompat;
    private AudioManager mAudioManager;
    private ComponentName mMediaButtonReceiverComponent;
    private RemoteViews mRemoteViews;
    /**
     * Once true, tryToGetAudioFocus and ensureFocusOwner do nothing, so later calls cannot bring
     * focus handling back after dispose.
     */
    private volatile boolean mDisposed = false;
    /**
     * Last map given to updateMedia; setEventForNotification reads title, album, id, acquire
     * status and PLAYSTATE from it.
     */
    private HashMap<String, Object> currentData = new HashMap<>();
    /**
     * Null until setUpAsForeground runs, and getNotification and updateNotification dereference
     * it.
     */
    NotificationCompat.Builder mNotificationBuilder = null;
    /**
     * Set when setUpAsForeground starts the service and cleared once the service instance is seen;
     * while it is true, updateMedia does not start setup again.
     */
    private Boolean isPlayerNotificationService5Starting = false;
    /**
     * When null, createFocusHelper uses the AudioManager-backed helper on the shared worker, and
     * mFocusWorker is ignored.
     */
    private final AudioFocusHelper.SystemFocusGateway mFocusGateway;
    private final ThreadPoolExecutor mFocusWorker;

    public MediaNotification5(Context context, AudioScreenType screenType, Bundle extra) {
        this(context, screenType, extra, null, null);
    }

    /**
     * Gateway and worker are assigned before createFocusHelper reads them, and mAudioManager
     * before lockScreenControls uses it.
     */
    MediaNotification5(Context context, AudioScreenType screenType, Bundle extra,
            AudioFocusHelper.SystemFocusGateway focusGateway, ThreadPoolExecutor focusWorker) {
        super(context);
        mScreenType = screenType;
        mExtra = extra;
        mFocusGateway = focusGateway;
        mFocusWorker = focusWorker;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mMediaButtonReceiverComponent = new ComponentName(mContext, MusicIntentReceiver.class);
        mAudioFocusHelper = createFocusHelper();
        // An empty map leaves the state paused and the artist, title and album strings empty.
        lockScreenControls(new HashMap<>());
    }

    /**
     * Keeps re-posting itself through waitService every 200 ms until the service's static instance
     * is non-null, and only then goes to the foreground.
     */
    private Runnable waitSeriveReady = new Runnable() {
        @Override
        public void run() {
            if(PlayerNotificationService5.playNotificationService != null){
                isPlayerNotificationService5Starting = false;
                try {
                    Notification notif = getNotification();
                    // API 29 and above gets the overload that declares the media-playback
                    // foreground type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        PlayerNotificationService5.playNotificationService.startForeground(14, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                    }
                    else{
                        PlayerNotificationService5.playNotificationService.startForeground(14, notif);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "setUpAsForeground: ", e);
                }
            }else{
                waitService();
            }
        }
    };

    /**
     * Each call builds fresh views from currentData; for CONTENTS nothing is built and the
     * previous mRemoteViews, possibly null, is returned.
     */
    private RemoteViews buildRemoteView() {
        if (mScreenType != AudioScreenType.CONTENTS) {
            mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_audio_notification);
            setEventForNotification(mRemoteViews);
        }
        return mRemoteViews;
    }

    /**
     * Only AUDIO, RESULT, MARKSHEET and NEWS map to an activity; any other type yields null, and
     * no extras or flags are added.
     */
    private Intent getIntent() {
        Intent intent = null;
        switch (mScreenType) {
            case AUDIO:
                intent = new Intent( mContext, AlbumActivity.class);
                break;
            case RESULT:
                intent = new Intent(mContext, TestResultDetailActivity.class);
                break;
            case MARKSHEET:
                intent = new Intent(mContext, MarkSheetActivity.class);
                break;
            case NEWS:
                intent = new Intent(mContext, NewsContentBaseActivity.class);
                break;
        }

        if (intent != null) {
            intent.putExtras(mExtra);
            // REORDER_TO_FRONT brings an existing instance of the activity forward rather than
            // starting another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        }
        return intent;

    }

    private void lockScreenControls(HashMap<String, Object> map) {
        tryToGetAudioFocus();
        MediaButtonHelper.registerMediaButtonEventReceiverCompat(mAudioManager, mMediaButtonReceiverComponent);

        // The client is created and registered once; later calls only update its state and
        // metadata.
        if (mRemoteControlClientCompat == null) {
            Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(mMediaButtonReceiverComponent);
            mRemoteControlClientCompat = new RemoteControlClientCompat(PendingIntent.getBroadcast(
                    mContext,0,
                    mediaButtonIntent,
                    PendingIntent.FLAG_IMMUTABLE));
            RemoteControlHelper.registerRemoteControlClient(mAudioManager, mRemoteControlClientCompat);
        }

        // PLAYSTATE 0 means playing, 2 means stopped, and an absent value or any other value
        // leaves paused. For example, {"PLAYSTATE": 2} ends with Status.STOP and
        // PLAYSTATE_STOPPED.
        int state = RemoteControlClient.PLAYSTATE_PAUSED;
        changeStatus(AbtractMediaNotification.Status.PAUSE);
        // The cast unboxes the value, so PLAYSTATE must be an Integer or this throws
        // ClassCastException.
        if (map.get("PLAYSTATE") != null && (int) map.get("PLAYSTATE") == 0) {
            changeStatus(AbtractMediaNotification.Status.PLAY);
            state = RemoteControlClient.PLAYSTATE_PLAYING;
        }

        if (map.get("PLAYSTATE") != null && (int) map.get("PLAYSTATE") == 2) {
            changeStatus(AbtractMediaNotification.Status.STOP);
            state = RemoteControlClient.PLAYSTATE_STOPPED;
        }

        // Missing keys become empty strings, so the metadata editor never receives null for these
        // three fields.
        String artist = map.get("METADATA_KEY_ARTIST") == null ? "" : (String) map.get("METADATA_KEY_ARTIST");
        String title = map.get("METADATA_KEY_TITLE") == null ? "" : (String) map.get("METADATA_KEY_TITLE");
        String album = map.get("METADATA_KEY_ALBUM") == null ? "" : (String) map.get("METADATA_KEY_ALBUM");

        mRemoteControlClientCompat.setPlaybackState(state);
        mRemoteControlClientCompat.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PAUSE |
                RemoteControlClient.FLAG_KEY_MEDIA_STOP |
                RemoteControlClient.FLAG_KEY_MEDIA_NEXT |
                RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS);

        // editMetadata(true) starts from empty metadata, so fields from an earlier track do not
        // carry over.
        RemoteControlClientCompat.MetadataEditorCompat mediaMetadataEditorCompat = mRemoteControlClientCompat.editMetadata(true)
                .putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, album)
                .putString(MediaMetadataRetriever.METADATA_KEY_TITLE, title);
        mediaMetadataEditorCompat.apply();
    }

    private void setEventForNotification(@NonNull RemoteViews remoteView) {

        // These defaults remain when currentData is null: track id -1 and the UNANSWERED status.
        long track_id = -1;
        int lastAcquireFlip = -1;
        String title = "", album = "";
        AcquiredStatusType unacquiredStatus = AcquiredStatusType.UNANSWERED;
        int acquiredIndex = unacquiredStatus.getRawValue();

        Intent previousIntent = new Intent();
        previousIntent.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.PREVIOUS");
        // All broadcasts here share request code 0 but use distinct actions, so each gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
        remoteView.setOnClickPendingIntent(R.id.iv_previous, PendingIntent.getBroadcast(mContext,
                0, previousIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));


        Intent nextIntent = new Intent();
        nextIntent.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.NEXT");
        remoteView.setOnClickPendingIntent(R.id.iv_next, PendingIntent.getBroadcast(mContext,
                0, nextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        if (currentData != null) {
            title = currentData.get("METADATA_KEY_TITLE") == null ? "" : (String) currentData.get("METADATA_KEY_TITLE");
            album = currentData.get("METADATA_KEY_ALBUM") == null ? "" : (String) currentData.get("METADATA_KEY_ALBUM");
            // METADATA_KEY_ID must hold a Long and the acquire status an Integer, or the casts
            // throw.
            track_id = currentData.get("METADATA_KEY_ID") == null ? -1 : (long) currentData.get("METADATA_KEY_ID");
            lastAcquireFlip = currentData.get("METADATA_KEY_ACQUIRE_STATUS") == null ? -1 : (int) currentData.get("METADATA_KEY_ACQUIRE_STATUS");
            // With a map that lacks the acquire status, acquiredIndex becomes -1 instead of the
            // UNANSWERED default.
            acquiredIndex = lastAcquireFlip;
        }

        remoteView.setTextViewText(R.id.tv_title, title);
        remoteView.setTextViewText(R.id.tv_subject, album);

        Intent pauseOrPlayIntent = new Intent();

        // PLAYSTATE 0 shows the pause icon wired to PAUSE, and 1 shows the play icon wired to
        // PLAY. A value of 2 sends STOP to the service instead of changing the button, and other
        // values leave the button as the layout sets it.
        if(currentData != null && currentData.get("PLAYSTATE") != null) {
            int playerStatus = (int)currentData.get("PLAYSTATE");
            if(playerStatus == 0) {
                remoteView.setImageViewResource(R.id.btn_bigpause, R.drawable.ic_yellow_pause);
                pauseOrPlayIntent.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.PAUSE");
                remoteView.setOnClickPendingIntent(R.id.btn_bigpause, PendingIntent.getBroadcast(mContext,
                        0, pauseOrPlayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            }
            if(playerStatus == 1) {
                remoteView.setImageViewResource(R.id.btn_bigpause, R.drawable.ic_yellow_play);
                pauseOrPlayIntent.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.PLAY");
                remoteView.setOnClickPendingIntent(R.id.btn_bigpause, PendingIntent.getBroadcast(mContext,
                        0, pauseOrPlayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            }
            if(playerStatus == 2) {
                Intent intent = new Intent(mContext, PlayerNotificationService5.class);
                intent.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.STOP");
                mContext.startService(intent);
            }

        }

        // MARKSHEET hides the control row. Otherwise UNANSWERED shows tab_nouse with checkbox,
        // NEED_REVIEW shows tab_use with checkbox, and ACQUIRED shows tab_nouse with checkok.
        if (mScreenType == AudioScreenType.MARKSHEET) {
            remoteView.setViewVisibility(R.id.controler, View.GONE);
        } else {
            remoteView.setViewVisibility(R.id.controler, View.VISIBLE);
            if (acquiredIndex == unacquiredStatus.getRawValue()) {
                remoteView.setImageViewResource(R.id.iv_confirm_bottom, R.drawable.tab_nouse);
                remoteView.setImageViewResource(R.id.iv_confirm_right, R.drawable.checkbox);
            } else if (acquiredIndex == AcquiredStatusType.NEED_REVIEW.getRawValue()) {
                remoteView.setImageViewResource(R.id.iv_confirm_bottom, R.drawable.tab_use);
                remoteView.setImageViewResource(R.id.iv_confirm_right, R.drawable.checkbox);
            } else if (acquiredIndex == AcquiredStatusType.ACQUIRED.getRawValue()) {
                remoteView.setImageViewResource(R.id.iv_confirm_bottom, R.drawable.tab_nouse);
                remoteView.setImageViewResource(R.id.iv_confirm_right, R.drawable.checkok);
            }

        }

        // Both flip broadcasts carry the track id and the status shown now.
        Intent intentIsRemember = new Intent();
        intentIsRemember.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.ACQUIRE_FLIP");
        intentIsRemember.putExtra("AUDIO_ID", track_id);
        intentIsRemember.putExtra("ACQUIRE_STATUS", acquiredIndex);
        remoteView.setOnClickPendingIntent(R.id.iv_confirm_right, PendingIntent.getBroadcast(mContext,
                0, intentIsRemember, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));


        Intent intentNoRemember = new Intent();
        intentNoRemember.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.NEEDREVIEW_FLIP");
        intentNoRemember.putExtra("AUDIO_ID", track_id);
        intentNoRemember.putExtra("ACQUIRE_STATUS", acquiredIndex);
        remoteView.setOnClickPendingIntent(R.id.iv_confirm_bottom, PendingIntent.getBroadcast(mContext,
                0, intentNoRemember, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private void waitService() {
        // The no-argument Handler binds to the calling thread's Looper, so waitService needs a
        // thread with a Looper, and each retry runs on that same thread.
        new Handler().postDelayed(waitSeriveReady, 200);
    }

    @Override
    public void dispose() {
        // Set before closing, so any later ensureFocusOwner call will not create a replacement
        // helper.
        mDisposed = true;
        if (mAudioFocusHelper != null) {
            mAudioFocusHelper.close();
        }
    }

    @Override
    public void ensureFocusOwner() {
        if (mDisposed) {
            return;
        }
        // A new helper is also published, which closes whichever other helper held the owner slot.
        if (mAudioFocusHelper == null || mAudioFocusHelper.isClosed()) {
            mAudioFocusHelper = createFocusHelper();
        }
    }

    Notification getNotification() {
        // Requires mNotificationBuilder to be set, which happens only in setUpAsForeground.
        Notification notification = mNotificationBuilder.build();
        if (mScreenType != AudioScreenType.MARKSHEET) {
            notification.bigContentView = mRemoteViews;
        }
        return notification;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mRemoteControlClientCompat is always set by the constructor's lockScreenControls call,
        // so it is non-null here.
        mRemoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
    }

    @Override
    public void onPlay() {
        super.onPlay();
        mRemoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
    }

    @Override
    public void registerEvent(INotificationCallBack listener) {
        super.registerEvent(listener);
        // Each registration makes sure an open focus helper exists, unless the notification is
        // disposed.
        ensureFocusOwner();
    }

    void setUpAsForeground() {

        buildRemoteView();
        Intent intent = getIntent();
        // The screen type's raw value is the request code, so each screen type keeps its own
        // activity PendingIntent.
        int requestID = mScreenType.getRawValue();
        PendingIntent pIntent = PendingIntent.getActivity(mContext, requestID, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager mNotificationManager;

        String channelId = "notification_cannel_id_sound";

        String description = mContext.getString(R.string.notification_channel_music_description);

        CharSequence name = mContext.getString(R.string.notification_channel_music);
        // Low importance lets the ongoing notification show without sound.
        int importance = NotificationManager.IMPORTANCE_LOW;

        // Create the channel for the notification
        NotificationChannel mChannel =
                new NotificationChannel(channelId,name,importance);

        // Set the Notification Channel description
        mChannel.setDescription(description);
        mNotificationManager = mContext.getSystemService(NotificationManager.class);
        // Submit the notification channel object to the notification manager
        mNotificationManager.createNotificationChannel(mChannel);

        mNotificationBuilder = new NotificationCompat.Builder(mContext,channelId);

        mNotificationBuilder.setSmallIcon(R.drawable.mp_icon)
                .setContent(mRemoteViews)
                .setContentIntent(pIntent)
                .setOngoing(true);
        try {
            Notification notif = getNotification();
            Intent intentService = new Intent(mContext, PlayerNotificationService5.class);
            mContext.startService(intentService);
            // Marked as starting before the check; if the instance is not up yet, waitSeriveReady
            // clears the flag once it sees the service.
            isPlayerNotificationService5Starting = true;
            if(PlayerNotificationService5.playNotificationService != null){
                isPlayerNotificationService5Starting = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PlayerNotificationService5.playNotificationService.startForeground(14, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                }
                else{
                    PlayerNotificationService5.playNotificationService.startForeground(14, notif);
                }
                mNotificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // Posts under the same id 14 used for startForeground, so it updates that
                // notification rather than adding another.
                mNotificationManager.notify(14, notif);
            }else{
                waitService();
            }
        } catch (Exception e) {
            Log.e(TAG, "startService Error: ", e);
        }
    }

    @Override
    public void stopMedia() {
        Intent intent = new Intent(mContext, PlayerNotificationService5.class);
        intent.setAction("com.zalrarex.abceedanalytics.model.notification.android.action.STOP");

        mContext.startService(intent);
    }

    /**
     * Does nothing after dispose or without a helper; the helper itself drops a request while one
     * is already queued.
     */
    void tryToGetAudioFocus() {
        if (mDisposed || mAudioFocusHelper == null) {
            return;
        }
        mAudioFocusHelper.requestFocus();
    }

    @Override
    public void updateMedia(HashMap<String, Object> datas) {
        currentData = datas;
        lockScreenControls(datas);
        // Setup runs when there is no builder or no service instance, unless a start is already
        // pending. In that case it falls through to updateNotification, which uses the builder
        // that setUpAsForeground already created.
        if (mNotificationBuilder == null || PlayerNotificationService5.playNotificationService == null) {
            if(!isPlayerNotificationService5Starting) {
                setUpAsForeground();
                return;
            }
        }
        updateNotification();
    }

    void updateNotification() {

        // Nothing is posted while the service reports its task as removed.
        if (PlayerNotificationService5.isTaskRemoved) {
            return;
        }

        Intent intent = getIntent();

        int requestID = mScreenType.getRawValue();
        PendingIntent pIntent = PendingIntent.getActivity(mContext, requestID, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        buildRemoteView();
        mNotificationBuilder.setSmallIcon(R.drawable.mp_icon)
                .setContent(mRemoteViews)
                .setContentIntent(pIntent)
                .setOngoing(true);

        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Re-posting with id 14 replaces the foreground notification's content in place.
        mNotificationManager.notify(14, getNotification());
    }

    private AudioFocusHelper createFocusHelper() {
        // A null gateway selects the public AudioFocusHelper constructor with AudioManager and the
        // shared worker; otherwise the supplied gateway and worker are used.
        AudioFocusHelper helper = mFocusGateway == null
                ? new AudioFocusHelper(mContext)
                : new AudioFocusHelper(mFocusGateway, mFocusWorker);
        // Publishing closes the previous owner, even one created by another MediaNotification5, so
        // only the newest helper stays in the slot.
        AudioFocusHelper.publishOwner(helper);
        return helper;
    }
}
