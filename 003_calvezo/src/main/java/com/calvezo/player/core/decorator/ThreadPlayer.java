/*
 * Runs a wrapped Player's commands on a background-priority HandlerThread. open, play, pause,
 * seekTo, release and non-local setVolume are wrapped in PlayerTask runnables, queued to mExecutor
 * and executed in order on the worker looper; getters and muteVolume call the wrapped player
 * directly on the caller's thread. Any exception from a task, or a command issued while no player
 * is set, becomes a PlayerEvent.Error on the EventBus. newPlayer queues a release of the old
 * player before swapping in the new one. Release then holds the worker for a configured delay, so
 * the next player's commands run only afterwards.
 */
package com.calvezo.player.core.decorator;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.calvezo.player.Config;
import com.calvezo.player.core.AbstractLocalPlayer;
import com.calvezo.player.core.PlaybackState;
import com.calvezo.player.core.PlaybackTimeline;
import com.calvezo.player.core.Player;
import com.calvezo.player.core.event.PlayerEvent;
import com.calvezo.player.exception.IllegalPlayerStateException;
import com.calvezo.player.exception.PlayerException;
import com.calvezo.player.source.DataSource;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

/**
 * Handler thread that delegates command execution to wrapped player.
 */
public class ThreadPlayer extends HandlerThread implements Handler.Callback, Player {

    private static final String TAG = "PlayerWorkerThread";

    private Player mPlayer;
    private Handler mExecutor;

    private final EventBus mEventBus;
    /**
     * True when the most recently submitted command was a release; submitRelease uses it to drop
     * back-to-back releases.
     */
    private boolean mIsLastCommandRelease;

    public ThreadPlayer(EventBus eventBus) {
        super(TAG, Process.THREAD_PRIORITY_BACKGROUND);
        mEventBus = eventBus;

        // The thread starts here, but mExecutor is assigned only once the looper is prepared on
        // the new thread.
        start();
    }

    public ThreadPlayer newPlayer(Player player) {
        // stop old thread player if needed
        if (mPlayer != null) {
            // The release task captures the old player when it is created, so replacing mPlayer on
            // the next line does not redirect it.
            release();
        }

        mPlayer = player;
        return this;
    }

    protected void submit(PlayerTask runnable) {
        // Any ordinary command clears the flag, which makes a later release allowed again.
        mIsLastCommandRelease = false;
        if (mPlayer == null) {
            // Reported on the caller's thread, since no task is queued.
            sendErrorEvent(new IllegalPlayerStateException());
        } else {
            // The task travels as the message object; handleMessage on the worker thread unwraps
            // and runs it.
            if (mExecutor == null) {
                mExecutor = new Handler(getLooper(), this);
            }
            Message message = Message.obtain(mExecutor, MSG_EXECUTE, runnable);
            if (message != null) {
                mExecutor.sendMessage(message);
            }
        }
    }

    private void submitRelease(PlayerTask runnable) {
        // Two releases in a row are logged and the second is dropped. release, play, release runs
        // both releases.
        if (mIsLastCommandRelease) {
            Log.w(TAG, "Cannot release player twice!");
        } else {
            submit(runnable);
            // Set after submit because submit itself resets the flag to false.
            mIsLastCommandRelease = true;
        }
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // Bound to this thread's looper with this as the callback, so handleMessage and every task
        // run on the worker thread in the order they were sent.
        mExecutor = new Handler(Looper.myLooper(), this);
    }

    private static final int MSG_EXECUTE = 0;

    @Override
    public boolean handleMessage(Message message) {
        // Messages without a Runnable are ignored; returning true marks every message as handled.
        if (message.obj != null && message.obj instanceof Runnable) {
            Runnable runnable = (Runnable) message.obj;
            try {
                runnable.run();
            } catch (Exception exc) {
                // runtime exceptions from command execution
                sendErrorEvent(exc);
            }
        }
        return true;
    }

    private void sendErrorEvent(Throwable throwable) {
        Log.e(TAG, "Internal player exception", throwable);
        // PlayerExceptions are posted as they are; anything else is wrapped in a new
        // PlayerException.
        if (throwable instanceof PlayerException) {
            mEventBus.post(new PlayerEvent.Error((PlayerException)throwable));
        } else {
            mEventBus.post(new PlayerEvent.Error(new PlayerException(throwable)));
        }
    }

    @Override
    public void open(final DataSource source) {
        // The task captures mPlayer at submit time, not at run time.
        submit(new PlayerTask(mPlayer) {
            @Override
            public void run() {
                player.open(source);
            }
        });
    }

    @Override
    public void play() {
        submit(new PlayerTask(mPlayer) {
            @Override
            public void run() {
                player.play();
            }
        });
    }

    @Override
    public void pause() {
        submit(new PlayerTask(mPlayer) {
            @Override
            public void run() {
                player.pause();
            }
        });
    }

    @Override
    public void release() {
        submitRelease(new PlayerTask(mPlayer) {
            @Override
            public void run() {
                player.release();

                // Wait on the worker thread before a new player is created.
                try {
                    // Sleeping on the worker delays every command queued after the release,
                    // including those for the next player.
                    Thread.sleep(Config.LocalPlayer.WAIT_BEFORE_PLAYER_CHANGE_MS);
                } catch (InterruptedException e) {
                    // On interruption the sleep ends early and the task returns after logging.
                    Log.wtf(TAG, e);
                }
            }
        });
    }

    @Override
    public void seekTo(final int position) {
        submit(new PlayerTask(mPlayer) {
            @Override
            public void run() {
                player.seekTo(position);
            }
        });
    }

//
// Sync methods: 
//   (called directly on the caller thread)
//

    @Override
    public int getPosition() {
        return mPlayer.getPosition();
    }

    @Override
    public int getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public int getBufferedPercent() {
        return mPlayer.getBufferedPercent();
    }

    @Override
    public void setVolume(final int percent) {
        // local players are called directly, others through the worker thread
        if (mPlayer instanceof AbstractLocalPlayer) {
            mPlayer.setVolume(percent);
        } else {
            submit(new PlayerTask(mPlayer) {
                @Override
                public void run() {
                    player.setVolume(percent);
                }
            });
        }
    }

    @Override
    public int getVolume() {
        return mPlayer.getVolume();
    }

    @Override
    public void muteVolume() {
        // called directly on the caller thread
        mPlayer.muteVolume();
    }

    @Override
    public PlaybackState getPlaybackState() {
        return mPlayer.getPlaybackState();
    }

    @Override
    public PlaybackTimeline getPlaybackTimeline() {
        return mPlayer.getPlaybackTimeline();
    }

    //
    // Player task to wrap execution of command on a player.
    //
    private static abstract class PlayerTask implements Runnable {

        /**
         * Fixed at construction, so a task always targets the player that was current when its
         * command was issued.
         */
        protected final Player player;

        private PlayerTask(Player player) {
            this.player = player;
        }
    }
}
