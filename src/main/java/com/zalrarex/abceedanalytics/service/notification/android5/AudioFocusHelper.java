/*
 * Requests and abandons Android audio focus away from the caller's thread by handing each system
 * call to a single-thread daemon executor. Helpers built with the public constructor all share
 * that executor. requestFocus keeps at most one request task queued per helper, and runRequest
 * clears that mark under mLock and skips the call once the helper is closed. close marks the
 * helper closed and drops any request still queued; if a request was ever admitted, it queues an
 * abandon behind any request already running. A static owner slot holds the most recently
 * published helper, and publishing another closes the previous one.
 */
package com.zalrarex.abceedanalytics.service.notification.android5;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "AudioFocusHelper";
    /**
     * Lets the package-private constructor supply another implementation in place of the
     * AudioManager-backed one.
     */
    interface SystemFocusGateway {
        int request(AudioManager.OnAudioFocusChangeListener listener);
        int abandon(AudioManager.OnAudioFocusChangeListener listener);
    }
    /**
     * Created once per class load; every helper from the public constructor submits to this
     * worker, so their requests and abandons run one at a time in submission order.
     */
    private static final ThreadPoolExecutor SHARED_WORKER = newWorker();
    private final SystemFocusGateway mGateway;
    private final ThreadPoolExecutor mWorker;
    /**
     * Kept as a single instance so close can find it in the worker queue with remove; a fresh
     * method reference would not compare equal.
     */
    private final Runnable mRequestTask = this::runRequest;
    private final Object mLock = new Object();
    private boolean mClosed;
    /**
     * Set only when a request task gets past admitRequest; close queues an abandon only if this is
     * true.
     */
    private boolean mEverAttempted;
    /**
     * True while a request task is waiting in the worker queue, so repeated requestFocus calls add
     * at most one task.
     */
    private boolean mQueued;
    private static volatile AudioFocusHelper sCurrentOwner;

    public AudioFocusHelper(Context context) {
        this(new AudioManagerGateway(
                        (AudioManager) context.getSystemService(Context.AUDIO_SERVICE)), SHARED_WORKER);
    }

    AudioFocusHelper(SystemFocusGateway gateway, ThreadPoolExecutor worker) {
        mGateway = gateway;
        mWorker = worker;
    }

    public void requestFocus() {
        synchronized (mLock) {
            // Closed helpers ignore requests, and a request already queued covers this call.
            if (mClosed || mQueued) {
                return;
            }
            mQueued = true;
            try {
                mWorker.execute(mRequestTask);
            } catch (RejectedExecutionException e) {
                // Cleared so a later requestFocus can try again after the executor refused the
                // task.
                mQueued = false;
                Log.w(TAG, "focus worker rejected the request", e);
            }
        }
    }

    private void runRequest() {
        // admitRequest clears mQueued before the system call, so a requestFocus that arrives while
        // the call runs can queue one more task.
        if (!admitRequest()) return;
        try {
            mGateway.request(this);
        } catch (RuntimeException e) {
            Log.w(TAG, "requestAudioFocus failed", e);
        }
    }

    private boolean admitRequest() {
        synchronized (mLock) {
            mQueued = false;
            if (mClosed) return false;
            mEverAttempted = true;
            return true;
        }
    }

    public void close() {
        final boolean everHeldFocus;
        synchronized (mLock) {
            if (mClosed) return;
            mClosed = true;
            mQueued = false;
            // Snapshot taken under the lock; a helper whose request never ran has nothing to
            // abandon.
            everHeldFocus = mEverAttempted;
        }
        // Drops a request that has not started yet; one that is already running finishes first,
        // because the worker has a single thread.
        mWorker.remove(mRequestTask);
        // Clears the slot only if it still points here, so a newer helper set by publishOwner
        // stays in place.
        if (sCurrentOwner == this) {
            sCurrentOwner = null;
        }
        // Abandon on the same worker so it runs after any request already queued there.
        if (everHeldFocus) {
            try {
                mWorker.execute(this::runAbandon);
            } catch (RejectedExecutionException e) {
                Log.w(TAG, "focus worker rejected the abandon", e);
            }
        }
    }

    private void runAbandon() {
        try {
            mGateway.abandon(this);
        } catch (RuntimeException e) {
            Log.w(TAG, "abandonAudioFocus failed", e);
        }
    }

    public boolean isClosed() { synchronized (mLock) { return mClosed; } }

    @Override
    public void onAudioFocusChange(int focusChange) {
        //Nothing
    }

    /**
     * The slot is cleared before close, so the close call finds nothing of its own to clear.
     */
    static void closeCurrentOwner() {
        final AudioFocusHelper previous = sCurrentOwner;
        sCurrentOwner = null;
        if (previous != null) {
            previous.close();
        }
    }

    /**
     * Publishing the helper that already holds the slot leaves it open; any other previous owner
     * is closed before the new helper takes the slot.
     */
    static void publishOwner(AudioFocusHelper helper) {
        final AudioFocusHelper previous = sCurrentOwner;
        sCurrentOwner = null;
        if (previous != null && previous != helper) {
            previous.close();
        }
        sCurrentOwner = helper;
    }

    /**
     * One core and one maximum thread over an unbounded queue, so tasks run strictly in order; the
     * core thread does not time out despite the zero keep-alive, and as a daemon it does not keep
     * the process alive.
     */
    static ThreadPoolExecutor newWorker() {
        ThreadPoolExecutor worker = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                runnable -> {
                    Thread thread = new Thread(runnable, "notification-audio-focus");
                    thread.setDaemon(true);
                    return thread;
                });
        return worker;
    }

    private static final class AudioManagerGateway implements SystemFocusGateway {
        private final AudioManager audioManager;

        AudioManagerGateway(AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        @Override
        public int request(AudioManager.OnAudioFocusChangeListener listener) {
            // Asks for lasting focus on the music stream; runRequest ignores the returned result
            // code.
            return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        @Override
        public int abandon(AudioManager.OnAudioFocusChangeListener listener) {
            return audioManager.abandonAudioFocus(listener);
        }
    }
}
