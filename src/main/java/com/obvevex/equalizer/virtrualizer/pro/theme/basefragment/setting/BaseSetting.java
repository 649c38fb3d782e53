/*
 * Builds the settings screen as a vertical column of equal-height rows: two toggle rows (one is
 * hidden) and six tappable rows, followed by an empty spacer row. Each row shares one weight, so
 * the screen height is split evenly among the rows that are not GONE. Toggles report to the
 * onCheck listener as a checked flag plus code 111 or 222. Taps on the rows report to
 * OnClickViewSetting as positions 0 to 5. The constructor loads default icons from the "Theme0"
 * assets, then runs UpdateTheme to recolour rows from the GetTheme singleton; callers can run
 * UpdateTheme and updateVip again later.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;
import com.remi.remiads.utils.RmSave;

import java.util.ArrayList;

public class BaseSetting extends LinearLayout implements View.OnClickListener {

    private final ViewSwitch view_switch_1;
    private final ViewSwitch view_switch_2;
    private final ViewImg view_img_1;
    private final ViewImg view_img_2;
    private final ViewImg view_img_3;
    private final ViewImg view_img_4;
    private final ViewImg view_img_5;
    private final ViewImg view_img_6;
    /**
     * Screen width in pixels, read once when the view is built. All the sizes below are
     * percentages of it.
     */
    public int w = getResources().getDisplayMetrics().widthPixels;
    /**
     * One fiftieth of the screen width, for example 21 px on a 1080 px screen; the view's top
     * padding is twice this.
     */
    public int paTop;
    private OnClickViewSetting onClickViewSetting;
    private onCheck onCheck;
    /**
     * Edge-lighting icons indexed by the theme position from getTheme.getPosTheme(); with ten
     * entries, that position must be 0 to 9.
     */
    private ArrayList<Drawable> drawableArrayList = new ArrayList<>();
    /**
     * Text size in pixels for the toggle rows, 4% of screen width, for example 43.2 px on a 1080
     * px screen.
     */
    private float sizeText;
    private GetTheme getTheme;

    public void setOnClickViewSetting(OnClickViewSetting onClickViewSetting) {
        this.onClickViewSetting = onClickViewSetting;
    }

    public void setOnCheck(onCheck onCheck) {
        this.onCheck = onCheck;
    }

    public BaseSetting(Context context) {
        super(context);
        // Insertion order sets the index, so position 0 is icon_edge0 and position 1 is
        // icon_edge2, because icon_edge1 is not in the list.
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge0));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge2));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge3));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge4));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge5));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge6));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge7));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge8));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge9));
        drawableArrayList.add(getIconEdge(R.drawable.icon_edge10));
        getTheme = GetTheme.getInstance(getContext());
        sizeText = w * 4f / 100;
        paTop = (w / 50);
        // Only the top gets padding, two paTop steps, so the first row sits below a small gap.
        setPadding(0, paTop * 2, 0, 0);
        setOrientation(LinearLayout.VERTICAL);
        view_switch_1 = new ViewSwitch(context);
        view_switch_1.setText("Vibration");
        view_switch_1.setTextSize(sizeText);
        view_switch_1.setView(true);
        view_switch_1.getSwitchButton().OnCheckSW();
        // Height 0 with weight 1 gives each visible row an equal share; for example with eight
        // visible children each row gets one eighth of the height left after padding.
        addView(view_switch_1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        view_switch_1.getSwitchButton().getSwitchBtn().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // The listener gets code 111 for this row, so setOnCheck must be called before the
                // user can toggle. OnCheckSW is then run on the same button after the callback.
                BaseSetting.this.onCheck.onCheck(isCheck, 111);
                view_switch_1.getSwitchButton().OnCheckSW();
            }
        });


        view_switch_2 = new ViewSwitch(context);
        view_switch_2.setText("10 band equalizer");
        view_switch_2.setView(true);
        view_switch_2.setTextSize(sizeText);
        view_switch_2.getSwitchButton().OnCheckSW();
        addView(view_switch_2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        view_switch_2.getSwitchButton().getSwitchBtn().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Code 222 identifies this row to the listener, in the same order as the first
                // toggle: report first, then OnCheckSW.
                BaseSetting.this.onCheck.onCheck(isCheck, 222);
                view_switch_2.getSwitchButton().OnCheckSW();
            }
        });
        // GONE rows take no weight share, so this row neither shows nor reserves space until a
        // caller makes it visible through getView_switch_2.
        view_switch_2.setVisibility(GONE);

        view_img_1 = new ViewImg(context);
        view_img_1.setText("Edge Lighting");
        view_img_1.setView(true);
        view_img_1.setOnClickListener(this);
        addView(view_img_1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        view_img_2 = new ViewImg(context);
        view_img_2.setText("Themes");
        view_img_2.setView(true);
        view_img_2.setOnClickListener(this);
        addView(view_img_2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        view_img_3 = new ViewImg(context);
        view_img_3.setText("Rate For Us");
        view_img_3.setView(true);
        view_img_3.setOnClickListener(this);
        addView(view_img_3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        view_img_4 = new ViewImg(context);
        view_img_4.setText("Feedback");
        view_img_4.setView(true);
        view_img_4.setOnClickListener(this);
        addView(view_img_4, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        view_img_5 = new ViewImg(context);
        view_img_5.setText("Privacy Policy");
        view_img_5.setView(false);
        view_img_5.setOnClickListener(this);
        addView(view_img_5, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        view_img_6 = new ViewImg(context);
        view_img_6.setText("Upgrade Premium");
        view_img_6.setView(false);
        view_img_6.setOnClickListener(this);
        // The premium row sets its own icons here, because setIconView does not touch view_img_6.
        view_img_6.getImageView().setImageResource(R.drawable.icon_vip);
        view_img_6.getIconView().setImageResource(R.drawable.right_white);
        // This padding of 4% of width, 43 px on a 1080 px screen, replaces the one-fiftieth
        // padding that ViewImg set.
        view_img_6.getImageView().setPadding(w * 4 / 100, w * 4 / 100, w * 4 / 100, w * 4 / 100);

        addView(view_img_6, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Must run after view_img_6 is added, because it may hide that row.
        updateVip();

        // Empty weighted view that takes one extra row of space, so the rows above stay the same
        // height whether or not the premium row is hidden.
        addView(new View(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setSwitchView(MyUtils.setBmFromAssets(getContext(), "Theme0", "vibration_white"), MyUtils.setBmFromAssets(getContext(), "Theme0", "eq_10_white"));
        setImgView(MyUtils.setBmFromAssets(getContext(), "Theme0", "edge_light_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "theme_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "rate_app_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "feed_back_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "privacy_white"));
        // The first bitmap goes to the edge-lighting row only; the UpdateTheme call below replaces
        // it with the themed edge drawable.
        setIconView(MyUtils.setBmFromAssets(getContext(), "Theme0", "icon_edge_3"), MyUtils.setBmFromAssets(getContext(), "Theme0", "right_white"));

        // Runs last so that the theme colours and the edge icon win over the asset bitmaps set
        // just above.
        UpdateTheme();
    }


    /**
     * Maps the tapped row to a position: rows 1 to 5 give 0 to 4. Any other view gives 5, and
     * view_img_6 is the only other view registered with this listener. The click listener must be
     * set before the first tap.
     */
    @Override
    public void onClick(View view) {
        if (view_img_1.equals(view)) {
            onClickViewSetting.onClick(0);
        } else if (view_img_2.equals(view)) {
            onClickViewSetting.onClick(1);
        } else if (view_img_3.equals(view)) {
            onClickViewSetting.onClick(2);
        } else if (view_img_4.equals(view)) {
            onClickViewSetting.onClick(3);
        } else if (view_img_5.equals(view)) {
            onClickViewSetting.onClick(4);
        } else {
            onClickViewSetting.onClick(5);
        }
    }

    /**
     * Sets the left image of the two toggle rows, in order.
     */
    public void setSwitchView(Bitmap bitmap1, Bitmap bitmap2) {
        view_switch_1.setImg(bitmap1);
        view_switch_2.setImg(bitmap2);
    }

    public ViewSwitch getView_switch_1() {
        return view_switch_1;
    }

    public ViewSwitch getView_switch_2() {
        return view_switch_2;
    }

    /**
     * Sets the left images of the first five tappable rows; the premium row keeps its own image.
     */
    public void setImgView(Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap bitmap4, Bitmap bitmap5) {
        view_img_1.setImg(bitmap1);
        view_img_2.setImg(bitmap2);
        view_img_3.setImg(bitmap3);
        view_img_4.setImg(bitmap4);
        view_img_5.setImg(bitmap5);
    }

    /**
     * The first bitmap is used for the edge-lighting row. The second is shared by rows 2 to 5 as
     * their trailing icon.
     */
    public void setIconView(Bitmap bitmap1, Bitmap bitmap2) {
        view_img_1.setImgIcon(bitmap1);
        view_img_2.setImgIcon(bitmap2);
        view_img_3.setImgIcon(bitmap2);
        view_img_4.setImgIcon(bitmap2);
        view_img_5.setImgIcon(bitmap2);
    }

    private Drawable getIconEdge(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    /**
     * Reapplies the current GetTheme colours to every row's image and text, swaps in the edge icon
     * for the theme position, and refreshes both switch buttons. Call it again after the theme
     * changes, since nothing here updates on its own.
     */
    public void UpdateTheme() {
        view_img_1.getImageView().setColorFilter(getTheme.getColorText().getColorText());
        view_img_2.getImageView().setColorFilter(getTheme.getColorText().getColorText());
        view_img_3.getImageView().setColorFilter(getTheme.getColorText().getColorText());
        view_img_4.getImageView().setColorFilter(getTheme.getColorText().getColorText());
        view_img_5.getImageView().setColorFilter(getTheme.getColorText().getColorText());
        view_img_6.getImageView().setColorFilter(getTheme.getColorText().getColorText());

        view_switch_1.getImg().setColorFilter(getTheme.getColorText().getColorText());
        view_switch_2.getImg().setColorFilter(getTheme.getColorText().getColorText());

        view_img_1.getTextView().setTextColor(getTheme.getColorText().getColorText());
        view_img_2.getTextView().setTextColor(getTheme.getColorText().getColorText());
        view_img_3.getTextView().setTextColor(getTheme.getColorText().getColorText());
        view_img_4.getTextView().setTextColor(getTheme.getColorText().getColorText());
        view_img_5.getTextView().setTextColor(getTheme.getColorText().getColorText());
        view_img_6.getTextView().setTextColor(getTheme.getColorText().getColorText());

        // The icon comes from drawableArrayList by the theme position; for example position 2
        // selects icon_edge3. This icon gets no colour filter, unlike the trailing icons below.
        view_img_1.getIconView().setImageDrawable(drawableArrayList.get(getTheme.getPosTheme()));

        view_img_5.getIconView().setColorFilter(getTheme.getIcon_rightColor());
        view_img_6.getIconView().setColorFilter(getTheme.getIcon_rightColor());
        view_img_2.getIconView().setColorFilter(getTheme.getIcon_rightColor());
        view_img_3.getIconView().setColorFilter(getTheme.getIcon_rightColor());
        view_img_4.getIconView().setColorFilter(getTheme.getIcon_rightColor());

        view_switch_1.getTv().setTextColor(getTheme.getColorText().getColorText());
        view_switch_2.getTv().setTextColor(getTheme.getColorText().getColorText());

        // setupTheme runs before OnCheckSW for each switch, so the current checked state is drawn
        // with the new theme.
        view_switch_1.getSwitchButton().setupTheme();
        view_switch_1.getSwitchButton().OnCheckSW();

        view_switch_2.getSwitchButton().setupTheme();
        view_switch_2.getSwitchButton().OnCheckSW();

    }

    /**
     * Hides the premium row when RmSave.getPay reports a purchase; when it reports none nothing
     * changes, so a row hidden earlier stays hidden.
     */
    public void updateVip() {
        if (RmSave.getPay(getContext())) {
            view_img_6.setVisibility(GONE);
        }
    }

    /**
     * Receives the tapped row position, 0 to 5, as mapped in onClick.
     */
    public interface OnClickViewSetting {
        void onClick(int pos);
    }

    /**
     * Receives a toggle's new state and its row code: 111 for the first toggle, 222 for the
     * second.
     */
    public interface onCheck {
        void onCheck(boolean isCheck, int pos);
    }
}
