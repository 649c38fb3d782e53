/*
 * Provides one process-wide AppExecutors instance, created on demand by getInstance with
 * double-checked locking over the volatile instance field. It also posts work to the main looper
 * through a handler that the shared mainHolder creates once. The static MAIN_THREAD_EXECUTOR looks
 * up the singleton on every call, so it works even before any instance exists.
 */
package app.executor;

import base.SingletonBase;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors extends SingletonBase {
    public final MainHandlerHolder mainHolder = new MainHandlerHolder();

    public AppExecutors() {
        super(0);
    }

    public static AppExecutors getInstance() {
        if (instance != null)
            return instance;
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        synchronized (AppExecutors.class) {
            if (instance == null)
                instance = new AppExecutors();
        }
        return instance;
    }

    public final void postToMain(Runnable command) {
        MainHandlerHolder holder = mainHolder;
        // The main-thread handler is created lazily on first use.
        if (holder.mainHandler == null) {
            // Rechecking under the holder's lock stops two racing callers from each creating a
            // handler.
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(command);
    }

    // Delegates to the shared holder's executor.
    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            getInstance().mainHolder.executor.execute(runnable);
        }
    };
    public static volatile AppExecutors instance;
}
