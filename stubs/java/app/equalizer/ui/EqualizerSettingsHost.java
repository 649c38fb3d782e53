package app.equalizer.ui;

/**
 * Stands in for the equalizer settings screen of another version, which is not in the first commit:
 * the host of the dialog buttons ActionClickListener and DismissClickListener. It keeps what they
 * hand it, the selected option and the mode of its content view, and has nothing to redraw.
 */
public class EqualizerSettingsHost {
    public final ContentView contentView = new ContentView();
    public int selection;

    public void selectOption(int option) {
        selection = option;
    }

    public void applySelection(int option) {
        selectOption(option);
    }

    public void refresh() {
    }

    public static class ContentView {
        public int mode;

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
