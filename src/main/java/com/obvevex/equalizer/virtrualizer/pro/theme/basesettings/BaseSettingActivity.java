/*
 * Builds an edge-lighting settings panel in code as one RelativeLayout: a header row, a second
 * switch row, and a scroll area with screen-shape choices, four seekbar rows, a colour strip and
 * two shape-specific sub-panels. The chosen screen shape is stored as an index under the
 * preference key POSITON_VIEWSCREN_BORDER. That index drives which shape tile is marked, and which
 * of the two overlapping sub-panels is visible. Tiles report taps back through the OnClick
 * interface to onCLickView, which saves the index and refreshes the panels. Taps on the add-colour
 * image are instead forwarded to an outside OnClick given through setOnclick. Construction has a
 * fixed order: measurements are taken first, then initViewTop builds every view, and only then
 * UpdateTheme colours those views.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basesettings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.activity.EdgeLighting;
import com.obvevex.equalizer.virtrualizer.pro.adapter.ColorAdapter;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.inter.OnClick;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseSwitchButton;
import com.obvevex.equalizer.virtrualizer.pro.theme.ViewSeekbarSetting;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.intuit.sdp.R;

import java.util.ArrayList;

/**
 * The class is its own OnClick, so the five shape tiles call back into onCLickView here rather
 * than into the outside listener.
 */
public class BaseSettingActivity extends RelativeLayout implements OnClick {
    private static final int ID_2 = 120;
    private static final int IMG_ADDCOLOR_ID = 11112;
    /**
     * Height of each top row, one ninth of the screen width in pixels; for example, a 1080 px wide
     * screen gives 120 px.
     */
    private final int sizeH;
    private static final int ID_1 = 110;
    private static final int ID_BACK = 111;
    private static final int SCROLLVIEW_ID = 10125;
    private static final int ID_0 = 100;
    private static final int SCR_SHAPE_ID = 99200;
    private int ID_4 = 130;
    private SettingScreenBorder settingScreenBorder;
    private RelativeLayout r_inscrollView;
    private BaseSwitchButton switchBtnTop, switchBtnSecond;
    private TextView settingTitle;
    /**
     * Five tile views, one per screen shape; their stored index comes from their order in
     * viewSceenShapes_list, not from their order on screen.
     */
    ViewSceenShape v_full, v_notch, v_hole, v_waterDrop, v_waterdrop_u;
    private LinearLayout l_screenShape;
    private RelativeLayout viewTopSetting, viewTopSecond;
    private LinearLayout l_addview1, l_addview2, l_addview3, l_addview4;
    private ImageView img1, img2, img3, img4;
    private ViewSeekbarSetting view_1, view_2, view_3, view_4;
    private RecyclerView recyclerView;
    private ImageView image_addColor, imgBack;
    private TextView txt, titleSecond, txt_edge_light_color, txt_borderSetting, titleSetting;
    private TextView txtScreenShape;
    private OnClick onclick;
    /**
     * Holds the one instance handed out by getInstance; the constructor itself does not set it.
     */
    public static BaseSettingActivity baseSettingActivity;
    private ColorAdapter colorAdapter;
    private int w, size_w;
    private Sharepre_Ulti sharepre_ulti;
    /**
     * Selected shape index from 0 to 4, loaded from preferences at construction and rewritten by
     * onCLickView.
     */
    private int position_viewboder;
    /**
     * Index-ordered tiles: full 0, water drop V 1, hole 2, notch 3, water drop U 4, matching the
     * numbers onCLickView saves.
     */
    ArrayList<ViewSceenShape> viewSceenShapes_list;
    private LinearLayout viewSeekbar;
    private EdgeLighting.ViewEdge viewEdge;
    private ScrollView nestedScrollView;
    private ViewWaterDrop viewWaterDrop;
    private int sizeText;
    private GetTheme getTheme;
    private int margins;
    private TextView txt_edit;

    public BaseSettingActivity(Context context) {
        super(context);
        sharepre_ulti = Sharepre_Ulti.getInstance(context);
        getTheme = GetTheme.getInstance(getContext());
        // Defaults to 0, the full-screen shape, when nothing has been saved yet.
        position_viewboder = sharepre_ulti.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER", 0);
        // The edge preview starts hidden; onOffViewEdege is the only method here that shows it
        // again.
        viewEdge = new EdgeLighting.ViewEdge(getContext());
        viewEdge.setVisibility(GONE);
        w = getResources().getDisplayMetrics().widthPixels;
        size_w = w;
        // Spacing is derived from width with integer maths: for 1080 px, margins becomes
        // 1080*2/100 = 21 px.
        sizeH = size_w / 9;
        margins = size_w * 2 / 100;
        sizeText = getContext().getResources().getDimensionPixelSize(R.dimen._7sdp);
        // initViewTop must run before UpdateTheme, because UpdateTheme sets colours on views that
        // initViewTop creates.
        initViewTop();
        UpdateTheme();
    }

    /**
     * Lazily creates one shared instance. Later calls with the same context return it; another
     * context, such as a recreated screen, gets a new one.
     */
    public static BaseSettingActivity getInstance(Context context) {
        if (baseSettingActivity == null || baseSettingActivity.getContext() != context) {
            baseSettingActivity = new BaseSettingActivity(context);
        }
        return baseSettingActivity;
    }

    public OnClick getOnclick() {
        return onclick;
    }

    /**
     * The add-colour image reads this field when it is tapped, not when it is built, so setting it
     * any time before the first tap is enough.
     */
    public void setOnclick(OnClick onclick) {
        this.onclick = onclick;
    }

    /**
     * Creates and attaches every child view, chaining RelativeLayout rules through the numeric ids
     * set on each anchor view. The stacking order is header, then second row, then scroll view;
     * inside the scroll view it is shapes, seekbars, colour heading, colour strip, then the
     * sub-panels. The method ends by restoring the saved shape selection and registering the tile
     * clicks.
     */
    private void initViewTop() {
        viewTopSetting = new RelativeLayout(getContext());
        viewTopSetting.setId(ID_0);
        LayoutParams viewTopParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sizeH);
        // The top margin equals the status bar height, which keeps the header clear of the system
        // bar.
        viewTopParams.setMargins(0, App.statusBarHeight, margins, margins * 2);
        addView(viewTopSetting, viewTopParams);

        imgBack = new ImageView(getContext());
        imgBack.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.right_white);
        // Turning the right-pointing arrow by 180 degrees makes it point left, for use as the back
        // icon.
        imgBack.setRotation(180);

        nestedScrollView = new ScrollView(getContext());
        nestedScrollView.setId(SCROLLVIEW_ID);
        nestedScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        r_inscrollView = new RelativeLayout(getContext());

        imgBack.setId(ID_BACK);
        l_addview1 = new LinearLayout(getContext());
        l_addview2 = new LinearLayout(getContext());
        l_addview3 = new LinearLayout(getContext());
        l_addview4 = new LinearLayout(getContext());
        img1 = new ImageView(getContext());
        img2 = new ImageView(getContext());
        img3 = new ImageView(getContext());
        img4 = new ImageView(getContext());

        img1.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.imgradian1);
        img2.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.imgradian2);
        img3.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_with);
        img4.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_speed);

        // The back icon is a square slot sizeH wide, aligned to the start edge of the header.
        LayoutParams params = new LayoutParams(sizeH, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_START);
        viewTopSetting.addView(imgBack, params);

        titleSetting = new TextView(getContext());
        titleSetting.setText("Edge Lighting");
        titleSetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_w * 5f / 100f);
        titleSetting.setGravity(Gravity.CENTER);
        titleSetting.setTypeface(App.typeface_medium);
        LayoutParams titleSettingParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This rule needs the back image to carry ID_BACK, which was set a few lines earlier, so
        // the title sits just after it.
        titleSettingParams.addRule(RIGHT_OF, ID_BACK);

        viewTopSetting.addView(titleSetting, titleSettingParams);

        switchBtnTop = new BaseSwitchButton(getContext());
        switchBtnTop.setupTheme();
        LayoutParams switchBtnTopParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        switchBtnTopParams.addRule(ALIGN_PARENT_END);
        switchBtnTopParams.setMargins(0, 0, margins, 0);
        viewTopSetting.addView(switchBtnTop, switchBtnTopParams);

        viewTopSecond = new RelativeLayout(getContext());
        viewTopSecond.setId(ID_1);
        LayoutParams viewTopParamsSecond = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, sizeH);
        // The second row hangs from the header through ID_0; the scroll view later hangs from this
        // row through ID_1.
        viewTopParamsSecond.addRule(BELOW, ID_0);
        viewTopParamsSecond.setMargins(0, 0, margins, margins * 2);
        addView(viewTopSecond, viewTopParamsSecond);

        titleSecond = new TextView(getContext());
        titleSecond.setText(com.obvevex.equalizer.virtrualizer.pro.R.string.allow_on_the_app);
        titleSecond.setTypeface(App.typeface_medium);
        titleSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_w * 4f / 100f);
        titleSecond.setGravity(Gravity.CENTER);
        LayoutParams titleSecondParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleSecondParams.addRule(ALIGN_PARENT_START);
        titleSecondParams.setMargins(margins * 3, 0, 0, 0);
        viewTopSecond.addView(titleSecond, titleSecondParams);

        switchBtnSecond = new BaseSwitchButton(getContext());
        switchBtnSecond.setupTheme();
        LayoutParams switchBtnSecondParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        switchBtnSecondParams.addRule(ALIGN_PARENT_END);
        switchBtnSecondParams.setMargins(0, 0, margins, 0);
        viewTopSecond.addView(switchBtnSecond, switchBtnSecondParams);

//      addView screen shape.
        LinearLayout.LayoutParams link_v_full = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        link_v_full.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams link_v_waterDrop = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        link_v_waterDrop.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams link_v_hole = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        link_v_hole.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams link_v_notch = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        LinearLayout.LayoutParams link_v_waterdrop_u = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        v_full = new ViewSceenShape(getContext());
        v_full.getTextView().setText("Full");
        v_full.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_full);
        v_waterDrop = new ViewSceenShape(getContext());
        v_waterDrop.getTextView().setText("Water drop (V)");
        v_waterDrop.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_water);
        v_hole = new ViewSceenShape(getContext());
        v_hole.getTextView().setText("Hole");
        v_hole.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_hole);
        v_notch = new ViewSceenShape(getContext());
        v_notch.getTextView().setText("Notch");
        v_notch.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_notch);
        v_waterdrop_u = new ViewSceenShape(getContext());
        v_waterdrop_u.getTextView().setText("Water drop (U)");
        v_waterdrop_u.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_water);
        l_screenShape = new LinearLayout(getContext());
        l_screenShape.setOrientation(LinearLayout.HORIZONTAL);
        // The on-screen order puts water drop U third, while its saved index is 4; the mapping
        // lives in initSetupListView and onCLickView.
        l_screenShape.addView(v_full, link_v_full);
        l_screenShape.addView(v_waterDrop, link_v_waterDrop);
        l_screenShape.addView(v_waterdrop_u, link_v_waterdrop_u);
        l_screenShape.addView(v_hole, link_v_hole);
        l_screenShape.addView(v_notch, link_v_notch);
        LinearLayout lscr_shape = new LinearLayout(getContext());
        lscr_shape.setOrientation(LinearLayout.VERTICAL);
        // The seekbar block is placed below this id.
        lscr_shape.setId(SCR_SHAPE_ID);
        txt_borderSetting = new TextView(getContext());
        txt_borderSetting.setText("Screen Shape");
        txt_borderSetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_w * 4f / 100f);
        txt_borderSetting.setTypeface(App.typeface_medium);
        LayoutParams txt_borderSettingParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        txt_borderSettingParams.setMargins(margins * 3, 0, 0, margins * 2);
        lscr_shape.setGravity(Gravity.START);
        LayoutParams l_s_sParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lscr_shape.addView(txt_borderSetting, txt_borderSettingParams);
        lscr_shape.addView(l_screenShape, l_s_sParams);
        LayoutParams l_s_s_in1Params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        l_s_s_in1Params.setMargins(0, 0, 0, margins * 5);
        r_inscrollView.addView(lscr_shape, l_s_s_in1Params);


        viewSeekbar = new LinearLayout(getContext());
        viewSeekbar.setId(ID_2);
        viewSeekbar.setOrientation(LinearLayout.VERTICAL);
        // The seekbar block is one third of the screen height, split evenly among four weighted
        // rows; for example, 2340 px gives 780 px, or 195 px per row.
        LayoutParams viewSeekbarParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 3);
        viewSeekbarParams.addRule(BELOW, SCR_SHAPE_ID);
        viewSeekbarParams.setMargins(0, 0, margins, 0);
        r_inscrollView.addView(viewSeekbar, viewSeekbarParams);

        l_addview1.setOrientation(LinearLayout.HORIZONTAL);
        l_addview2.setOrientation(LinearLayout.HORIZONTAL);
        l_addview3.setOrientation(LinearLayout.HORIZONTAL);
        l_addview4.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams view_1Params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParams view_2Params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParams view_3Params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParams view_4Params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LayoutParams img_1Params = new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen._40sdp), getContext().getResources().getDimensionPixelSize(R.dimen._40sdp));
        LayoutParams img_2Params = new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen._40sdp), getContext().getResources().getDimensionPixelSize(R.dimen._40sdp));
        LayoutParams img_3Params = new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen._40sdp), getContext().getResources().getDimensionPixelSize(R.dimen._40sdp));
        LayoutParams img_4Params = new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen._40sdp), getContext().getResources().getDimensionPixelSize(R.dimen._40sdp));
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen._8sdp);
        int margins_ = getContext().getResources().getDimensionPixelSize(R.dimen._10sdp);

        img_4Params.setMargins(margins_, 0, 0, 0);
        img_3Params.setMargins(margins_, 0, 0, 0);
        img_2Params.setMargins(margins_, 0, 0, 0);
        img_1Params.setMargins(margins_, 0, 0, 0);
        img1.setLayoutParams(img_1Params);
        img2.setLayoutParams(img_2Params);
        img3.setLayoutParams(img_3Params);
        img4.setLayoutParams(img_4Params);

        img1.setPadding(padding, padding, padding, padding);
        img2.setPadding(padding, padding, padding, padding);
        img3.setPadding(padding, padding, padding, padding);
        img4.setPadding(padding, padding, padding, padding);

        view_1 = new ViewSeekbarSetting(getContext());
        view_1.getName().setText("Top Radian");
        l_addview1.addView(img1);
        l_addview1.addView(view_1, view_1Params);
        l_addview1.setGravity(CENTER_VERTICAL);
        // Zero height with weight 1 is what divides the block's fixed height evenly among the
        // rows.
        LinearLayout.LayoutParams link_view_1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        viewSeekbar.addView(l_addview1, link_view_1);

        view_2 = new ViewSeekbarSetting(getContext());
        view_2.getName().setText("Bottom Radian ");
        LinearLayout.LayoutParams link_view_2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        l_addview2.addView(img2);
        l_addview2.addView(view_2, view_2Params);
        viewSeekbar.addView(l_addview2, link_view_2);

        view_3 = new ViewSeekbarSetting(getContext());
        view_3.getName().setText("Width");
        LinearLayout.LayoutParams link_view_3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        l_addview3.addView(img3);
        l_addview3.addView(view_3, view_3Params);
        viewSeekbar.addView(l_addview3, link_view_3);

        view_4 = new ViewSeekbarSetting(getContext());
        view_4.getName().setText("Speed");
        LinearLayout.LayoutParams link_view_4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        l_addview4.addView(img4);
        l_addview4.addView(view_4, view_4Params);
        viewSeekbar.addView(l_addview4, link_view_4);

        txt_edge_light_color = new TextView(getContext());
        txt_edge_light_color.setTextColor(Color.WHITE);
        // This size uses integer division, unlike its neighbours: on a 1080 px screen it gives 43
        // px rather than 43.2.
        txt_edge_light_color.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_w * 4 / 100);
        txt_edge_light_color.setId(ID_4);
        txt_edge_light_color.setText(com.obvevex.equalizer.virtrualizer.pro.R.string.edge_light_color);
        txt_edge_light_color.setTypeface(App.typeface_medium);

        txt_edit = new TextView(getContext());
        txt_edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_w * 4f / 100f);
        txt_edit.setText("Edit");
        txt_edit.setTypeface(App.typeface_medium);
        LayoutParams txt_edit_Params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_edit_Params.addRule(ALIGN_PARENT_END);
        txt_edit_Params.setMargins(0, 0, margins * 3, 0);
        // The "Edit" label shares the colour heading's line: both sit below ID_2, one at the start
        // edge and one at the end edge.
        txt_edit_Params.addRule(BELOW, ID_2);
        LayoutParams txtEdgeLightColorParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtEdgeLightColorParam.addRule(BELOW, ID_2);
        txtEdgeLightColorParam.setMargins(margins * 3, 0, 0, 0);
        r_inscrollView.addView(txt_edge_light_color, txtEdgeLightColorParam);
        r_inscrollView.addView(txt_edit, txt_edit_Params);

        recyclerView = new RecyclerView(getContext());
        LinearLayout l1 = new LinearLayout(getContext());
        l1.setId(IMG_ADDCOLOR_ID);
        l1.setOrientation(LinearLayout.HORIZONTAL);
        image_addColor = new ImageView(getContext());
        image_addColor.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_addcolor);
        // The add-colour padding is width*2/120; for example, 1080 px gives 18 px.
        int maginImg = w * 2 / 120;
        // Theme positions 2, 5, 8 and 9 show the add-colour image with no padding; every other
        // theme uses maginImg on all sides.
        if (getTheme.getPosTheme() == 2 || getTheme.getPosTheme() == 5 || getTheme.getPosTheme() == 8 || getTheme.getPosTheme() == 9) {
            image_addColor.setPadding(0, 0, 0, 0);

        } else {
            image_addColor.setPadding(maginImg, maginImg, maginImg, maginImg);
        }
        // The click is passed straight to the outside listener set by setOnclick, not to this
        // class's own onCLickView.
        image_addColor.setOnClickListener(view -> onclick.onCLickView(view));
        // The add-colour image is a square 13 percent of the screen width; for 1080 px that is 140
        // px.
        LayoutParams imgParams = new LayoutParams(w * 13 / 100, w * 13 / 100);
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerParams.gravity = Gravity.CENTER_VERTICAL;
        recyclerParams.setMargins(maginImg, 0, padding, 0);
        LayoutParams link_l1 = new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The colour row is anchored below the heading through ID_4, the id set on
        // txt_edge_light_color.
        link_l1.addRule(BELOW, ID_4);
        link_l1.setMargins(margins, margins, 0, 0);
        l1.addView(image_addColor, imgParams);
        l1.addView(recyclerView, recyclerParams);
        l1.setGravity(Gravity.CENTER_VERTICAL);
        r_inscrollView.addView(l1, link_l1);

        // The list must be built before the selection loop below reads it, and after all five
        // tiles exist.
        initSetupListView();

        settingScreenBorder = new SettingScreenBorder(getContext());
        LayoutParams sett = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both sub-panels share the same anchor and overlap; CheckPositionViewBorder keeps at most
        // one of them visible.
        sett.addRule(BELOW, IMG_ADDCOLOR_ID);
        sett.setMargins(margins, margins, margins, 0);
        r_inscrollView.addView(settingScreenBorder, sett);

        settingScreenBorder.setVisibility(GONE);
        // The border panel is given the saved index so its text matches the restored shape.
        settingScreenBorder.setTextforView(sharepre_ulti.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER", 0));

        viewWaterDrop = new ViewWaterDrop(getContext());
        viewWaterDrop.setBaseSettingActivity(this);
        LayoutParams wt = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wt.addRule(BELOW, IMG_ADDCOLOR_ID);
        wt.setMargins(margins, margins, margins, 0);
        r_inscrollView.addView(viewWaterDrop, wt);

        // Applies sub-panel visibility for the saved shape before the view is first shown.
        CheckPositionViewBorder(sharepre_ulti.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER", 0));
        // Marks only the tile whose list index equals the saved value; a stored value outside 0 to
        // 4 leaves every tile unmarked.
        for (int i = 0; i < viewSceenShapes_list.size(); i++) {
            if (i == sharepre_ulti.readSharedPrefsInt("POSITON_VIEWSCREN_BORDER", 0)) {
                viewSceenShapes_list.get(i).checkSelected(true);
            }
        }

        LayoutParams ll_Params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The scroll view fills the space below the second row through ID_1.
        ll_Params.addRule(BELOW, ID_1);

        LayoutParams scrollViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nestedScrollView.addView(r_inscrollView, scrollViewParams);

        // The edge preview is added before the scroll view, so the scroll content draws over it
        // when both are visible.
        addView(viewEdge, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(nestedScrollView, ll_Params);

        ClickElement();

    }

    /**
     * Fixes the index order that onCLickView and the restore loop depend on.
     */
    private void initSetupListView() {
        viewSceenShapes_list = new ArrayList<>();
        viewSceenShapes_list.add(v_full);
        viewSceenShapes_list.add(v_waterDrop);
        viewSceenShapes_list.add(v_hole);
        viewSceenShapes_list.add(v_notch);
        viewSceenShapes_list.add(v_waterdrop_u);
    }

    /**
     * Sets the same background as UpdateTheme does; a later UpdateTheme call overrides it.
     */
    public void setBg(int bg) {
        setBackgroundColor(bg);
    }

    public void setupTopView(Bitmap bitmap, int type_iconItem) {
    }

    public void setupViewSeekbar(Bitmap bmTopRadian, Bitmap bmBotRadian, Bitmap bmTopWidth, Bitmap bmTopSpeed) {
    }

    /**
     * Registers this class as the tap handler of each of the five tiles.
     */
    public void ClickElement() {
        v_notch.setOnClick(this);
        v_waterDrop.setOnClick(this);
        v_hole.setOnClick(this);
        v_full.setOnClick(this);
        v_waterdrop_u.setOnClick(this);
    }

    public SettingScreenBorder getSettingScreenBorder() {
        return settingScreenBorder;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public BaseSwitchButton getSwitchBtnTop() {
        return switchBtnTop;
    }

    public ImageView getImgBack() {
        return imgBack;
    }

    public BaseSwitchButton getSwitchBtnSecond() {
        return switchBtnSecond;
    }

    public ViewSeekbarSetting getView_1() {
        return view_1;
    }

    public ViewSeekbarSetting getView_2() {
        return view_2;
    }

    public ViewSeekbarSetting getView_3() {
        return view_3;
    }

    public ViewSeekbarSetting getView_4() {
        return view_4;
    }

    public ImageView getImage_addColor() {
        return image_addColor;
    }

    /**
     * Clears every tile's mark, then marks the one tapped. It maps the tile to its index, saves
     * it, updates sub-panel visibility and border text, and redraws the edge gradient.
     */
    @Override
    public void onCLickView(View view) {
        for (ViewSceenShape s : viewSceenShapes_list) {
            s.checkSelected(false);
        }
        // The cast holds because only the shape tiles are wired to this handler, through
        // ClickElement.
        ViewSceenShape s = (ViewSceenShape) view;
        s.checkSelected(true);

        // Identity checks pick the index; any tile not matched above is water drop U and gets 4.
        if (view == v_full) {
            position_viewboder = 0;
        } else if (view == v_waterDrop) {
            position_viewboder = 1;
        } else if (view == v_hole) {
            position_viewboder = 2;
        } else if (view == v_notch) {
            position_viewboder = 3;
        } else {
            position_viewboder = 4;
        }

        // Saving first means a later constructor or getInstance call restores this same shape.
        sharepre_ulti.writeSharedPrefs("POSITON_VIEWSCREN_BORDER", position_viewboder);
        CheckPositionViewBorder(position_viewboder);
        settingScreenBorder.setTextforView(position_viewboder);
        // The redraw lets the edge preview pick up the new shape.
        viewEdge.getViewGradienr().invalidate();
    }

    public int getPosition_viewboder() {
        return position_viewboder;
    }

    /**
     * This only sets the field: the value is not saved, and tiles and panels are left as they
     * were.
     */
    public void setPosition_viewboder(int position_viewboder) {
        this.position_viewboder = position_viewboder;
    }

    /**
     * Indices 1, 3 and 4 show the border panel; 2 shows the water-drop panel; 0 or any other value
     * hides both.
     */
    public void CheckPositionViewBorder(int position_viewboder) {
        switch (position_viewboder) {
            case 3:
            case 4:
                settingScreenBorder.setVisibility(VISIBLE);
                viewWaterDrop.setVisibility(GONE);
                break;
            case 1:
                settingScreenBorder.setVisibility(VISIBLE);
                viewWaterDrop.setVisibility(GONE);
                break;
            case 2:
                viewWaterDrop.setVisibility(VISIBLE);
                settingScreenBorder.setVisibility(GONE);
                break;

            default:
                viewWaterDrop.setVisibility(GONE);

                settingScreenBorder.setVisibility(GONE);
                break;
        }

    }

    /**
     * Turns tap handling on or off for all five tiles together.
     */
    private void ONoFFVeiwScreenshape(boolean value_on_off) {
        v_full.setClick(value_on_off);
        v_notch.setClick(value_on_off);
        v_hole.setClick(value_on_off);
        v_waterDrop.setClick(value_on_off);
        v_waterdrop_u.setClick(value_on_off);
    }

    /**
     * When off, the shape row, seekbars, colour list and add-colour image drop to half opacity,
     * and tiles, seekbars and the water-drop panel stop taking input; when on, all of these are
     * restored.
     */
    public void CheckThemeONOFF(boolean value_on_off) {
        if (!value_on_off) {
            l_screenShape.setAlpha(.5f);
            viewSeekbar.setAlpha(.5f);
            recyclerView.setAlpha(.5f);
            image_addColor.setAlpha(.5f);
        } else {
            l_screenShape.setAlpha(1f);
            viewSeekbar.setAlpha(1f);
            recyclerView.setAlpha(1f);
            image_addColor.setAlpha(1f);
        }
        ONoFFVeiwScreenshape(value_on_off);
        view_1.getHorizontalSeekbar().setEnableSeekbar(value_on_off);
        view_2.getHorizontalSeekbar().setEnableSeekbar(value_on_off);
        view_3.getHorizontalSeekbar().setEnableSeekbar(value_on_off);
        view_4.getHorizontalSeekbar().setEnableSeekbar(value_on_off);
        viewWaterDrop.checkViewOnOFF(value_on_off);

    }

    /**
     * Shows or hides the full-size edge preview that sits under the scroll view.
     */
    public void onOffViewEdege(boolean on_off) {
        if (on_off) {
            viewEdge.setVisibility(VISIBLE);
        } else {
            viewEdge.setVisibility(GONE);
        }
    }

    public EdgeLighting.ViewEdge getViewEdge() {
        return viewEdge;
    }

    /**
     * This swaps only the reference; nothing is added to or removed from the layout, so
     * onOffViewEdege and removeViewEdge then act on the new object.
     */
    public void setViewEdge(EdgeLighting.ViewEdge viewEdge) {
        this.viewEdge = viewEdge;
    }

    public TextView getTxt_edit() {
        return txt_edit;
    }

    /**
     * Detaches the current edge preview from this layout.
     */
    public void removeViewEdge() {
        removeView(viewEdge);
    }

    /**
     * Recolours text, icons and the background from the current theme, and swaps in the theme's
     * add-colour image. It can be called again after a theme change; all the views it touches
     * already exist once initViewTop has run.
     */
    public void UpdateTheme() {
        setBackgroundColor(getTheme.getBgrMain());
        titleSetting.setTextColor(getTheme.getColorText().getColorText());
        imgBack.setColorFilter(getTheme.getColorText().getColorText());
        txt_edge_light_color.setTextColor(getTheme.getColorText().getColorText());
        titleSecond.setTextColor(getTheme.getColorText().getColorText());
        txt_borderSetting.setTextColor(getTheme.getColorText().getColorText());

        image_addColor.setImageDrawable(GetTheme.getImg_addColor());
        // The "Edit" label takes the theme's edit colour, not the shared text colour used by the
        // other labels.
        txt_edit.setTextColor(getTheme.getColorText().getColorEdit());
        img1.setColorFilter(getTheme.getColorText().getColorText());
        img2.setColorFilter(getTheme.getColorText().getColorText());
        img3.setColorFilter(getTheme.getColorText().getColorText());
        img4.setColorFilter(getTheme.getColorText().getColorText());

    }
}
