/*
 * Sends a click either to the main activity's action handler or to a preset-picker dialog for an
 * equalizer view, chosen by an action code given at construction.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.BaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.DialogWheelSpinner;

public final class ActivityClickListener implements View.OnClickListener {

  /**
   * Typed as KeyEvent.Callback so both an activity and a view fit; the cast in onClick must match
   * the action.
   */
  public final KeyEvent.Callback target;
	public final int action;

    public ActivityClickListener(KeyEvent.Callback target, int action) {
		this.action = action;
		this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 expects a MainActivity target; any other value treats target as a BaseEqualizer and
        // opens its preset list.
        switch (action) {
        	default: {
				BaseEqualizer equalizerView = (BaseEqualizer) target;
				DialogWheelSpinner presetDialog = new DialogWheelSpinner(equalizerView.getContext(), equalizerView);
				presetDialog.show();
				break;
			}
        	
        	case 0: {
        		MainActivity mainActivity = (MainActivity) target;
        		
        		// Any Exception from onActionClick is printed and swallowed rather than passed
        		// back into the view's click dispatch.
        		try {
        			mainActivity.onActionClick();
        		} catch (Exception exception) {
        			exception.printStackTrace();
        		}
        		break;
        	}
		}

    }
}
