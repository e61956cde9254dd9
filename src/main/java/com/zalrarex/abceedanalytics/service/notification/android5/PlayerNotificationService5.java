/*
 * Runs an Android service that survives being killed (START_STICKY) and removes notification 14
 * when it receives a STOP action or when the app's task is removed. onCreate raises the done flag,
 * starts a thread that polls it every two seconds, and publishes the instance in a static field;
 * onDestroy clears both. Task removal sets the static isTaskRemoved flag, calls
 * AudioFocusHelper.closeCurrentOwner, sends ACTION_TASK_REMOVED over LocalBroadcastManager, then
 * cancels the notification and stops itself.
 */
package com.zalrarex.abceedanalytics.service.notification.android5;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PlayerNotificationService5 extends Service{
    public static final String TAG = "PlayerNotificationService5";
    /**
     * Action string of the local broadcast sent from onTaskRemoved; receivers must register with
     * LocalBroadcastManager under this exact string to be told.
     */
    public static final String ACTION_TASK_REMOVED = "com.zalrarex.abceedanalytics.ACTION_TASK_REMOVED";
    
    static final int NOTIFICATION_ID_STOP = 10001;
    /**
     * Holds the running instance between onCreate and onDestroy, and is null at any other time.
     */
    static Service playNotificationService;
    /**
     * Volatile so other threads see the latest write; it becomes true in onTaskRemoved and is
     * reset to false on each onCreate.
     */
    public static volatile boolean isTaskRemoved;
    
    @Override
    public IBinder onBind(Intent intent){
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Loop condition for the life thread; volatile so that thread sees the false written by
     * onDestroy.
     */
    private volatile boolean done = false;
    @Override
    public void onCreate(){
        super.onCreate();
        done = true;
        isTaskRemoved = false;
        mApplicationLife = new Thread(notificationLifeRunner);
        mApplicationLife.start();
        playNotificationService = this;
    }

    private Thread mApplicationLife;

    // Keeps a background thread alive while done is set
    private Runnable notificationLifeRunner = new Runnable(){
        @Override
        public void run(){
            while( done ){
                try{
                    // Rechecks done every 2000 ms, so the thread can outlive onDestroy by up to
                    // two seconds.
                    Thread.sleep(2000);
                } catch( InterruptedException e ){
                }
            }
        }
    };

    @Override
    public void onDestroy(){
        super.onDestroy();
        done = false;
        playNotificationService = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        handleIntent(intent);
        // After a kill the system may restart the service with a null intent, which handleIntent
        // ignores.
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent){
        isTaskRemoved = true;

        AudioFocusHelper.closeCurrentOwner();

        Intent intent = new Intent(ACTION_TASK_REMOVED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id 14 as the STOP path in handleIntent, so both exits remove the same
        // notification.
        manager.cancel(14);
        stopSelf();
    }

    private void handleIntent(Intent intent){
        if( intent==null || intent.getAction()==null )
            return;

        String action = intent.getAction();

        // Compared case-insensitively, so an action differing only in letter case also stops the
        // service.
        if( action.equalsIgnoreCase("com.zalrarex.abceedanalytics.model.notification.android.action.STOP") ){
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(14);
            // Stopping this class's own service leads to onDestroy, which ends the life thread.
            stopService(new Intent(getApplicationContext(), com.zalrarex.abceedanalytics.service.notification.android5.PlayerNotificationService5.class));
        }
    }
}
