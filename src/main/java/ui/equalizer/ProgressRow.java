/*
 * Builds one labelled progress row: a leading image, a bold name label and an end-aligned position
 * label side by side, with a ProgressSeekBar under them. Every size is a fraction of the screen
 * width. Layout is fixed once in the constructor through RelativeLayout rules that refer to the
 * ids given to the image and name views. The children are exposed through final fields and
 * getters.
 */
package ui.equalizer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.theme.ThemeManager;
import widgets.ProgressSeekBar;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.R;

public final class ProgressRow extends RelativeLayout {
    public final ProgressSeekBar horizontalSeekbar;
    public final ImageView img;
    public final TextView name;
    public final TextView pos;

    /**
     * The declared return type is BaseSeekBar, so ProgressSeekBar has to be a subtype of it for
     * this to compile.
     */
    public BaseSeekBar getHorizontalSeekbar() {
        return this.horizontalSeekbar;
    }

    public ImageView getImg() {
        return this.img;
    }

    public TextView getName() {
        return this.name;
    }

    public TextView getPos() {
        return this.pos;
    }

    public ProgressRow(Context context) {
        super(context);

        // The result is discarded; the call runs before the static ThemeManager.colorScheme is
        // read for the text colours.
        ThemeManager.getInstance(context);
        int dimension = getResources().getDisplayMetrics().widthPixels;
        // For a 1080 px wide screen, value is 162, dimension2 is 32 (32.4 truncated), dimension3
        // is 918 and num is 459. The two 459 px labels therefore fill the 918 px beside the image,
        // and the seek bar is 918 by 81 px.
        int value = dimension*15/100;
        int dimension2 = dimension*3/100;
        int dimension3 = dimension - value;
        int num = (dimension3)/2;
        this.img = new ImageView(getContext());
        this.img.setId(111);
        // Created with zero width and height, so the image takes no space while the name label and
        // seek bar are still anchored to its end edge.
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(0, 0);
        imgParams.addRule(ALIGN_PARENT_START);
        this.addView(this.img, imgParams);

        this.name = new TextView(getContext());
        this.name.setId(222);
        this.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension2);
        this.name.setTextColor(ThemeManager.colorScheme.textColor);
        this.name.setText(R.string.composer);
        this.name.setTypeface(App.typefaceBold);
        this.name.setGravity(Gravity.BOTTOM|Gravity.START);
        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(num, LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_5dp), 0, 0, 0);
        // Ids 111 and 222 are what the RIGHT_OF and BELOW rules refer to, so changing an id means
        // changing these rules too.
        nameParams.addRule(RIGHT_OF, 111);
        this.addView(this.name, nameParams);

        this.pos = new TextView(getContext());
        this.pos.setId(333);
        this.pos.setText("");
        this.pos.setTextColor(ThemeManager.colorScheme.textColor);
        this.pos.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension2);
        this.pos.setGravity(Gravity.BOTTOM|Gravity.END);

        RelativeLayout.LayoutParams posParams = new RelativeLayout.LayoutParams(num, LayoutParams.WRAP_CONTENT);
        posParams.addRule(RIGHT_OF, 222);
        posParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_5dp), 0);
        this.addView(this.pos, posParams);
        this.horizontalSeekbar = new ProgressSeekBar(this.getContext());
        this.horizontalSeekbar.setSize_progress(6);

        RelativeLayout.LayoutParams seekbarParams = new RelativeLayout.LayoutParams(dimension3, value/2);
        seekbarParams.addRule(RIGHT_OF, 111);
        seekbarParams.addRule(BELOW, 222);
        this.addView(this.horizontalSeekbar, seekbarParams);
    }
}
