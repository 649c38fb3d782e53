package rating;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the rate-us dialog of the premium helper SDK (named here as another version's code
 * names it). It shows nothing of its own.
 */
public class RateDialog extends DialogFragment {
    public boolean positiveClicked;
}
