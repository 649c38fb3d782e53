/*
 * Filters search suggestions by running a query through the V_2 adapter on Filter's background
 * thread, then swaps in the resulting cursor when results are published. performFiltering wraps
 * the cursor in FilterResults, or returns an empty, null-valued set when there is no cursor.
 * publishResults passes on only a cursor that is non-null and differs from the one the adapter
 * holds.
 */
package app.ui.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.V_2;

public final class SuggestionFilter extends Filter {
    public CursorBackedAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return ((V_2) adapter).c((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        V_2 suggestionsAdapter = (V_2) adapter;
        // A null constraint becomes an empty string, so the query always gets text.
        String query = charSequence == null ? "" : charSequence.toString();
        View view = suggestionsAdapter.m;
        // If the view or its window is hidden, no query runs and the result is an empty,
        // null-valued set.
        if (view.getVisibility() != View.VISIBLE || view.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.g(suggestionsAdapter.n, query);
                if (cursor != null) {
                    // Reading the count here, inside the try, lets any RuntimeException it raises
                    // be caught and logged instead of escaping.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        CursorBackedAdapter cursorAdapter = adapter;
        Cursor cursor = cursorAdapter.cursor;
        Object values = filterResults.values;
        // A null result, or the cursor the adapter already holds, is not passed on, so the adapter
        // keeps its current cursor.
        if (values != null && values != cursor) {
            ((V_2) cursorAdapter).b((Cursor) values);
        }
    }
}
