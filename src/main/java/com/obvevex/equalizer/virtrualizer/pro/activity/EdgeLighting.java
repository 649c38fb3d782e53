package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ui.listeners.WaterdropView;

/**
 * The two full-size holders of the animated edge border: ViewEdge is the preview on the settings
 * screen, EdgeLightingView the overlay the service adds to the window.
 */
public class EdgeLighting {

    public static class ViewEdge extends RelativeLayout {
        private final ViewGradienr viewGradienr;

        public ViewEdge(Context context) {
            super(context);
            viewGradienr = new ViewGradienr(context);
            addView(viewGradienr, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public ViewGradienr getViewGradienr() {
            return viewGradienr;
        }
    }

    public static class EdgeLightingView extends RelativeLayout {
        private final WaterdropView waterdropView;

        public EdgeLightingView(Context context) {
            super(context);
            waterdropView = new WaterdropView(context);
            // WaterdropView draws with the paints and settings that initialize() sets up.
            waterdropView.initialize();
            addView(waterdropView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public WaterdropView getViewGradienr() {
            return waterdropView;
        }
    }
}
