/*
 * Casts one stored target two ways: on failure to an ErrorCollector, which records the exception
 * and passes it to its callback, and on a result bundle to a PendingAction.
 */
package app.ui.listeners;

import android.os.Bundle;

import errors.ErrorCollector;
import failures.FailureListener;

public final class ResultHandler implements FailureListener {
    public final Object target;

    public ResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onFailure(Exception exception) {
        ErrorCollector collector = (ErrorCollector) target;
        collector.errors.add(exception);
        collector.callback.onError(exception);
    }

    public void onResultReceived(Bundle bundle) {
        PendingAction action = (PendingAction) target;
        // A missing RESULT key reads as 0, so the action does not run.
        if (bundle.getInt("RESULT") == 13627834) action.invoke();
    }
}
