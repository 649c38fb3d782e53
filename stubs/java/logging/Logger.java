package logging;

import android.util.Log;

/**
 * Stand-in for the logging library of another version's build (named here as its code names it).
 * Errors go to the platform log.
 */
public final class Logger {
    private static final String TAG = "Logger";
    public static final Tree tree = new Tree();

    public static void error(Throwable t, String message) {
        Log.e(TAG, message, t);
    }

    public static final class Tree {
        public void error(Throwable t, String message, Object... args) {
            Log.e(TAG, String.format(message, args), t);
        }
    }
}
