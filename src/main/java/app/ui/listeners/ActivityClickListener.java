package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;

import widgets.EqualizerPopupMenu;
import widgets.EqualizerView;

public final class ActivityClickListener implements View.OnClickListener {

  public final KeyEvent.Callback target;
	public final int action;

    public ActivityClickListener(KeyEvent.Callback target, int action) {
		this.action = action;
		this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 expects a MainActivity target; any other value treats target as an EqualizerView and
        // anchors a popup on it.
        switch (action) {
        	default: {
				EqualizerView equalizerView = (EqualizerView) target;
				EqualizerPopupMenu popupMenu = new EqualizerPopupMenu(equalizerView.getContext(), equalizerView);
				popupMenu.show();
				break;
			}
        	
        	case 0: {
        		MainActivity mainActivity = (MainActivity) target;
        		
        		try {
        			// An Exception from onActionClick is printed and swallowed so the click does
        			// not crash the activity.
        			mainActivity.onActionClick();
        		} catch (Exception exception) {
        			exception.printStackTrace();
        		}
        		break;
        	}
		}

    }
}
