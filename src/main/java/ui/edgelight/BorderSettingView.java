/*
 * Builds the edge-lighting border settings screen entirely in code. It has a header with a back
 * arrow, title and switch, a banner ad with a second switch, five border-style tiles, four slider
 * rows, a color strip and two detail panels that take turns in the same spot. The chosen style
 * index is read from shared preferences under "POSITON_VIEWSCREN_BORDER" during construction.
 * onClick writes the same key, moves the tile highlight and calls showScreenForPosition, which
 * decides which panel is visible. Sizes come from the screen width and from dimension resources,
 * and sibling placement chains through numeric view ids used in RelativeLayout BELOW rules.
 * setEnabledState dims and locks most controls at once, and the getters hand child views to
 * outside code for further wiring.
 */
package ui.edgelight;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.EdgeLighting;
import com.obvevex.equalizer.virtrualizer.pro.activity.EdgeLightingActivity;
import com.zipoapps.ads.PhShimmerBannerAdView;
import com.zipoapps.ads.config.PHAdSize;

import ui.equalizer.ProgressRow;
import ui.equalizer.SwitchButton;
import listeners.OnBorderClickListener;
import resources.AppResources;
import settings.SettingsStore;

import java.util.ArrayList;

/**
 * Registers itself as the OnBorderClickListener of all five border tiles, so every tile tap
 * arrives in onClick. onClick keeps borderPosition, the saved preference, the highlight and the
 * visible detail panel in step with each other.
 */
public final class BorderSettingView extends RelativeLayout implements OnBorderClickListener {

    /**
     * Holds a listener that outside code sets through setOnclick and reads back through
     * getOnclick. The tile taps handled in this class go to onClick on this object, not to this
     * field.
     */
    public OnBorderClickListener onClickListener;
    public final SettingsStore settingsStore;
    public final ThemeManager themeManager;
    /**
     * Selected border style, normally 0 to 4. borderOption1 through borderOption5 map to 0 through
     * 4 in name order, which is not the left-to-right order of the tiles on screen.
     */
    public int borderPosition;
    /**
     * Not final because setViewEdge can replace the reference that onClick invalidates.
     */
    public EdgeLighting.EdgeLightingView edgeView;
    public final RelativeLayout topLayout;
    public final ImageView imgBack;
    public final ScrollView scrollView;
    public final RelativeLayout contentLayout;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final TextView titleText;
    public final SwitchButton switchTop;
    public final RelativeLayout adLayout;
    public final TextView adText;
    public final SwitchButton switchSecond;
    public final BorderOptionView borderOption1;
    public final BorderOptionView borderOption2;
    public final BorderOptionView borderOption3;
    public final BorderOptionView borderOption4;
    public final BorderOptionView borderOption5;
    public final LinearLayout optionRow;
    public final TextView optionTitle;
    public final LinearLayout seekbarColumn;
    public final ProgressRow seekItem1;
    public final ProgressRow seekItem2;
    public final ProgressRow seekItem3;
    public final ProgressRow seekItem4;
    public final TextView headerText;
    public final TextView editText;
    public final RecyclerView recyclerView;
    public final ImageView addColorImage;
    /**
     * Filled in option order 1 to 5, so list index i is the tile whose click stores position i.
     * The highlight loop in the constructor relies on this match.
     */
    public final ArrayList<BorderOptionView> borderOptions;
    /**
     * Detail panel shown for positions 1, 3 and 4. Its label text follows the position through
     * setTextforView.
     */
    public final SettingScreenBorderView settingScreenBorder;
    /**
     * Detail panel shown only for position 2. Its fields are filled in directly by this
     * constructor rather than by its own code.
     */
    public final BaseSettingScreen settingScreenHole;

    /**
     * Builds the whole view tree in one pass. The saved position is applied near the end through
     * showScreenForPosition and the highlight loop, after both panels and the tile list exist.
     * Theme colors come last, once every view they touch has been created.
     */
    public BorderSettingView(EdgeLightingActivity activity) {
        super(activity);

        // The preferences held by this store are read several times below and written in onClick.
        settingsStore = SettingsStore.getInstance(activity);
        themeManager = ThemeManager.getInstance(activity);
        // With no saved value this starts at 0, as do the text set on the border panel, the
        // panel visibility and the highlight further down.
        borderPosition = settingsStore.prefs.getInt("POSITON_VIEWSCREN_BORDER", 0);

        // Edge lighting preview, hidden by default
        edgeView = new EdgeLighting.EdgeLightingView(getContext());
        // Starts hidden and is later added beneath the scroll view.
        edgeView.setVisibility(GONE);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Derived as twice the width instead of being read from display metrics, so every size
        // based on it scales with width alone. A 1080px-wide screen gives 2160.
        int screenHeight = screenWidth * 2;

        // A ninth of the width, so 1080 / 9 = 120px. The back arrow uses this value for its width
        // as well, which makes it square.
        int topLayoutHeight = screenWidth / 9;
        // Base spacing unit for most margins in this constructor: 2160 / 100 = 21px for a 1080px
        // width. Multiples of 2, 3 and 5 of it appear below.
        int rightPadding1 = screenHeight / 100;
        getContext().getResources().getDimensionPixelSize(2131165838);
        ViewGroup.MarginLayoutParams topLayoutParams1;
        topLayout = new RelativeLayout(getContext());
        // Id 100 is the anchor for the ad container's BELOW rule.
        topLayout.setId(100);
        topLayoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, topLayoutHeight);
        // The top margin equals App.statusBarHeight so the header clears the status bar. The
        // bottom margin is two spacing units, 42px in the example.
        topLayoutParams1.setMargins(0, App.statusBarHeight, rightPadding1, rightPadding1 * 2);

        addView(topLayout, topLayoutParams1);

        imgBack = new ImageView(getContext());
        imgBack.setImageResource(2131231204);
        imgBack.setRotation(180f);

        scrollView = new ScrollView(getContext());
        scrollView.setId(10125);

        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        contentLayout = new RelativeLayout(getContext());
        imgBack.setId(111);
        row1 = new LinearLayout(getContext());
        row2 = new LinearLayout(getContext());
        row3 = new LinearLayout(getContext());
        row4 = new LinearLayout(getContext());
        icon1 = new ImageView(getContext());
        icon2 = new ImageView(getContext());
        icon3 = new ImageView(getContext());
        icon4 = new ImageView(getContext());
        icon1.setImageResource(2131231131);
        icon2.setImageResource(2131231132);
        icon3.setImageResource(2131231130);
        icon4.setImageResource(2131231126);
        RelativeLayout.LayoutParams imgLayoutParams1;
        // The width equals the header height and the height fills it, so the arrow sits in a
        // square cell at the start edge.
        imgLayoutParams1 = new RelativeLayout.LayoutParams(topLayoutHeight, LayoutParams.MATCH_PARENT);
        imgLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
        topLayout.addView(imgBack, imgLayoutParams1);

        titleText = new TextView(getContext());
        titleText.setText(AppResources.resources.getString(2131886332));
        // 5% of the width, which is 54px for a 1080px screen. The title is anchored to the right
        // of the back arrow through the arrow's id, 111.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) screenWidth * 5 / 100);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTypeface(App.typefaceMedium);
        RelativeLayout.LayoutParams titleLayoutParams;
        titleLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleLayoutParams.addRule(RelativeLayout.RIGHT_OF, imgBack.getId());
        topLayout.addView(titleText, titleLayoutParams);

        switchTop = new SwitchButton(getContext());
        switchTop.setup();
        RelativeLayout.LayoutParams switchLayoutParams;
        switchLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Pinned to the end edge with one spacing unit of right margin, so it sits opposite the
        // title.
        switchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        switchLayoutParams.setMargins(0, 0, rightPadding1, 0);
        topLayout.addView(switchTop, switchLayoutParams);

        this.adLayout = new RelativeLayout(getContext());
        // Id 110 lets the scroll view be placed below the ad container.
        adLayout.setId(110);
        RelativeLayout.LayoutParams adLayoutParams;
        adLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        adLayoutParams.addRule(RelativeLayout.BELOW, 100);
        adLayoutParams.setMargins(0, 0, rightPadding1, rightPadding1 * 2);
        addView(adLayout, adLayoutParams);

        PhShimmerBannerAdView adView = new PhShimmerBannerAdView(getContext());
        adView.setBannerSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED);
        // This id anchors both adText and switchSecond below the banner.
        adView.setId(R.id.id_banner_ad_view_container_border_screen);
        adLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adLayout.addView(adView, adLayoutParams);
        adText = new TextView(getContext());
        adText.setText(2131886163);
        adText.setTypeface(App.typefaceMedium);
        adText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) screenWidth * 4 / 100);
        adText.setGravity(Gravity.CENTER);

        adLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        // The start margin is three units and the top margin two, so 63px and 42px at a 1080px
        // width.
        adLayoutParams.setMargins(rightPadding1 * 3, rightPadding1 * 2, 0, 0);
        adLayoutParams.addRule(RelativeLayout.BELOW, adView.getId());
        adLayout.addView(adText, adLayoutParams);

        switchSecond = new SwitchButton(getContext());

        switchSecond.setup();
        adLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        adLayoutParams.addRule(RelativeLayout.BELOW, adView.getId());
        // The top margin matches adText so the switch lines up on the same row at the end edge.
        adLayoutParams.setMargins(0, rightPadding1 * 2, rightPadding1, 0);
        adLayout.addView(switchSecond, adLayoutParams);

        LinearLayout.LayoutParams optionParams1, optionParams2, optionParams3, optionParams4, optionParams5;
        // Width 0 with weight 1 on each of the five tiles splits the row equally, giving 216px per
        // tile at a 1080px width.
        optionParams1 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        optionParams1.setMargins(0, 0, 0, 0);
        optionParams2 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        optionParams2.setMargins(0, 0, 0, 0);
        optionParams3 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        optionParams3.setMargins(0, 0, 0, 0);
        optionParams4 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        optionParams5 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        borderOption1 = new BorderOptionView(getContext());
        borderOption1.getTextView().setText(AppResources.resources.getString(2131886345));
        borderOption1.getImg().setImageResource(2131231122);

        borderOption2 = new BorderOptionView(getContext());
        borderOption2.getTextView().setText(AppResources.resources.getString(2131886401));

        borderOption2.getImg().setImageResource(2131231129);
        borderOption3 = new BorderOptionView(getContext());
        borderOption3.getTextView().setText(AppResources.resources.getString(2131886352));

        borderOption3.getImg().setImageResource(2131231123);

        borderOption4 = new BorderOptionView(getContext());
        borderOption4.getTextView().setText(AppResources.resources.getString(2131886362));

        borderOption4.getImg().setImageResource(2131231125);

        borderOption5 = new BorderOptionView(getContext());
        borderOption5.getTextView().setText(AppResources.resources.getString(2131886400));

        borderOption5.getImg().setImageResource(2131231129);

        optionRow = new LinearLayout(getContext());
        optionRow.setOrientation(LinearLayout.HORIZONTAL);
        // Added in the order 1, 2, 5, 3, 4, which is the on-screen order. Position 4 therefore
        // means borderOption5 even though it is the third tile from the left.
        optionRow.addView(borderOption1, optionParams1);
        optionRow.addView(borderOption2, optionParams2);
        optionRow.addView(borderOption5, optionParams5);
        optionRow.addView(borderOption3, optionParams3);
        optionRow.addView(borderOption4, optionParams4);

        LinearLayout optionColumn = new LinearLayout(getContext());
        optionColumn.setOrientation(LinearLayout.VERTICAL);
        // Id 99200 anchors the slider column below the option block.
        optionColumn.setId(99200);
        optionTitle = new TextView(getContext());
        optionTitle.setText(AppResources.resources.getString(2131886379));
        optionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) screenWidth * 4 / 100);
        optionTitle.setTypeface(App.typefaceMedium);
        RelativeLayout.LayoutParams optionTitleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        optionTitleParams.setMargins(rightPadding1 * 3, 0, 0, rightPadding1 * 2);
        optionColumn.setGravity(Gravity.START);

        RelativeLayout.LayoutParams optionRowParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        optionColumn.addView(optionTitle, optionTitleParams);
        optionColumn.addView(optionRow, optionRowParams);

        RelativeLayout.LayoutParams optionColumnParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A bottom margin of five spacing units, 105px at a 1080px width, separates the tiles from
        // the sliders.
        optionColumnParams.setMargins(0, 0, 0, rightPadding1 * 5);

        contentLayout.addView(optionColumn, optionColumnParams);

        RelativeLayout.LayoutParams seekColumnParams2;
        seekbarColumn = new LinearLayout(getContext());
        // Id 120 anchors both headerText and editText below the slider column.
        seekbarColumn.setId(120);

        seekbarColumn.setOrientation(LinearLayout.VERTICAL);

        // Unlike screenHeight, this uses the real display height. The column takes a third of it,
        // for example 2400 / 3 = 800px.
        int adjustedHeight = getResources().getDisplayMetrics().heightPixels / 3;

        seekColumnParams2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, adjustedHeight);
        seekColumnParams2.addRule(RelativeLayout.BELOW, 99200);
        seekColumnParams2.setMargins(0, 0, rightPadding1, 0);
        contentLayout.addView(seekbarColumn, seekColumnParams2);
        row1.setOrientation(LinearLayout.HORIZONTAL);
        row2.setOrientation(LinearLayout.HORIZONTAL);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        row4.setOrientation(LinearLayout.HORIZONTAL);

        RelativeLayout.LayoutParams seekLayoutParams1;
        RelativeLayout.LayoutParams seekLayoutParams2;
        RelativeLayout.LayoutParams seekLayoutParams3;
        RelativeLayout.LayoutParams seekLayoutParams4;

        seekLayoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        seekLayoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        seekLayoutParams3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        seekLayoutParams4 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        ViewGroup.MarginLayoutParams iconLayoutParams1, iconLayoutParams2, iconLayoutParams3, iconLayoutParams4;
        // Every icon uses the same square dimension for both width and height.
        int iconWidth1 = getContext().getResources().getDimensionPixelSize(2131165561);
        int iconHeight1 = getContext().getResources().getDimensionPixelSize(2131165561);
        iconLayoutParams1 = new RelativeLayout.LayoutParams(iconWidth1, iconHeight1);
        int iconWidth2 = getContext().getResources().getDimensionPixelSize(2131165561);
        int iconHeight2 = getContext().getResources().getDimensionPixelSize(2131165561);
        iconLayoutParams2 = new RelativeLayout.LayoutParams(iconWidth2, iconHeight2);
        int iconWidth3 = getContext().getResources().getDimensionPixelSize(2131165561);
        int iconHeight3 = getContext().getResources().getDimensionPixelSize(2131165561);
        iconLayoutParams3 = new RelativeLayout.LayoutParams(iconWidth3, iconHeight3);
        int iconWidth4 = getContext().getResources().getDimensionPixelSize(2131165561);
        int iconHeight4 = getContext().getResources().getDimensionPixelSize(2131165561);
        iconLayoutParams4 = new RelativeLayout.LayoutParams(iconWidth4, iconHeight4);
        // Icon padding in pixels
        int iconPadding = getContext().getResources().getDimensionPixelSize(2131165860);
        // Start margin in pixels, taken from a dimension resource
        int marginStartInDp = getContext().getResources().getDimensionPixelSize(2131165195);
        // Only the start margin is set, so each icon is indented from the edge by the same amount.
        iconLayoutParams1.setMargins(marginStartInDp, 0, 0, 0);
        iconLayoutParams2.setMargins(marginStartInDp, 0, 0, 0);
        iconLayoutParams3.setMargins(marginStartInDp, 0, 0, 0);
        iconLayoutParams4.setMargins(marginStartInDp, 0, 0, 0);
        icon1.setLayoutParams(iconLayoutParams1);
        icon2.setLayoutParams(iconLayoutParams2);
        icon3.setLayoutParams(iconLayoutParams3);
        icon4.setLayoutParams(iconLayoutParams4);
        icon1.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        icon2.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        icon3.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        icon4.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        seekItem1 = new ProgressRow(getContext());
        seekItem1.getName().setText(AppResources.resources.getString(2131886388));

        LinearLayout.LayoutParams seekRowLayoutParams1;
        row1.addView(icon1);
        row1.addView(seekItem1, seekLayoutParams1);
        row1.setGravity(RelativeLayout.CENTER_VERTICAL);
        // Height 0 with weight 1 in the vertical column, so the four rows split the column
        // equally: 800 / 4 = 200px each in the example above.
        seekRowLayoutParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);


        seekbarColumn.addView(row1, seekRowLayoutParams1);
        seekItem2 = new ProgressRow(getContext());
        seekItem2.getName().setText(AppResources.resources.getString(2131886320));


        LinearLayout.LayoutParams seekRowLayoutParams2;
        seekRowLayoutParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        row2.addView(icon2);
        row2.addView(seekItem2, seekLayoutParams2);

        seekbarColumn.addView(row2, seekRowLayoutParams2);

        seekItem3 = new ProgressRow(getContext());
        seekItem3.getName().setText(AppResources.resources.getString(2131886402));

        LinearLayout.LayoutParams seekRowLayoutParams3;
        seekRowLayoutParams3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        row3.addView(icon3);
        row3.addView(seekItem3, seekLayoutParams3);
        seekbarColumn.addView(row3, seekRowLayoutParams3);

        seekItem4 = new ProgressRow(getContext());
        seekItem4.getName().setText(AppResources.resources.getString(2131886311));

        LinearLayout.LayoutParams seekRowLayoutParams4;
        seekRowLayoutParams4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        row4.addView(icon4);
        row4.addView(seekItem4, seekLayoutParams4);
        seekbarColumn.addView(row4, seekRowLayoutParams4);

        //IMAGE COLOR
        headerText = new TextView(getContext());
        // Starts as -1, which is opaque white as an ARGB int. The constructor replaces it with the
        // theme primary color near its end.
        headerText.setTextColor(-1);
        // The division happens on ints before the cast, so 1080 * 4 / 100 gives 43px. The other 4%
        // text sizes divide as floats and give 43.2.
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (screenWidth * 4 / 100));
        // Id 130 anchors the color strip below this header.
        headerText.setId(130);
        headerText.setText(2131886244);

        headerText.setTypeface(App.typefaceMedium);
        editText = new TextView(getContext());
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) screenWidth * 4 / 100);
        editText.setText(AppResources.resources.getString(2131886335));
        editText.setTypeface(App.typefaceMedium);
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Aligned to the end edge and placed below id 120, so it shares a row with headerText on
        // the opposite side.
        editParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        editParams.setMargins(0, 0, rightPadding1 * 3, 0);
        editParams.addRule(RelativeLayout.BELOW, 120);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headerParams.addRule(RelativeLayout.BELOW, 120);
        headerParams.setMargins(rightPadding1 * 3, 0, 0, 0);
        contentLayout.addView(headerText, headerParams);

        contentLayout.addView(editText, editParams);


        recyclerView = new RecyclerView(getContext());

        RelativeLayout.LayoutParams addColorParams;
        LinearLayout linearLayout11 = new LinearLayout(getContext());
        // Id 11112 is the anchor both detail panels use to sit below the color strip.
        linearLayout11.setId(11112);
        linearLayout11.setOrientation(LinearLayout.HORIZONTAL);

        addColorImage = new ImageView(getContext());
        addColorImage.setImageResource(2131231120);
        // 2160 / 120 = 18px at a 1080px width. It is used for the add-color image padding and as
        // the recycler's start margin.
        int padding = screenHeight / 120;
        // For selected themes 2, 5, 8 and 9 the image gets no padding. Every other theme gets the
        // padding computed above on all four sides.
        if (ThemeManager.getSelectedTheme() == 2 || ThemeManager.getSelectedTheme() == 5 || ThemeManager.getSelectedTheme() == 8 || ThemeManager.getSelectedTheme() == 9) {
            addColorImage.setPadding(0, 0, 0, 0);
        } else {

            addColorImage.setPadding(padding, padding, padding, padding);
        }
        // The listener is given this view, so the handler can reach its children.
        addColorImage.setOnClickListener(new ImageClickListener(this));
        // A square 13% of the width, so 1080 * 13 / 100 = 140px after integer truncation.
        int addColorSize = screenWidth * 13 / 100;
        addColorParams = new RelativeLayout.LayoutParams(addColorSize, addColorSize);
        LinearLayout.LayoutParams addColorRowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addColorRowParams.gravity = Gravity.CENTER_VERTICAL;
        addColorRowParams.setMargins(padding, 0, iconPadding, 0);
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.addRule(RelativeLayout.BELOW, 130);
        linearLayoutParams.setMargins(rightPadding1, rightPadding1, 0, 0);

        // The image comes first at a fixed size, and the recycler takes the remaining width of the
        // row.
        linearLayout11.addView(addColorImage, addColorParams);
        linearLayout11.addView(recyclerView, addColorRowParams);
        linearLayout11.setGravity(Gravity.CENTER_VERTICAL);

        contentLayout.addView(linearLayout11, linearLayoutParams);
        //END IMAGE COLOR

        // Initialize borderOptions list
        borderOptions = new ArrayList<>();
        borderOptions.add(borderOption1);
        borderOptions.add(borderOption2);
        borderOptions.add(borderOption3);
        borderOptions.add(borderOption4);
        borderOptions.add(borderOption5);

        // The border detail panel is assembled here and its rows are assigned straight into its
        // fields.
        SettingScreenBorderView viewScreen = new SettingScreenBorderView(getContext());
        settingScreenBorder = viewScreen;
        viewScreen.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutBorder1, layoutBorder2, layoutBorder3, layoutBorder4;

        // Uses the same image size and padding dimensions as the slider icons above, so the rows
        // match visually.
        int imgSize = viewScreen.getContext().getResources().getDimensionPixelSize(2131165561);
        int imgPadding = viewScreen.getContext().getResources().getDimensionPixelSize(2131165860);
        viewScreen.item1 = new ProgressRow(viewScreen.getContext());
        viewScreen.item1.getImg().setLayoutParams(new RelativeLayout.LayoutParams(imgSize, imgSize));
        viewScreen.item1.getImg().setImageResource(2131231102);
        viewScreen.item1.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
        viewScreen.item2 = new ProgressRow(viewScreen.getContext());

        viewScreen.item2.getImg().setLayoutParams(new RelativeLayout.LayoutParams(imgSize, imgSize));
        viewScreen.item2.getImg().setImageResource(2131231102);
        viewScreen.item2.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
        viewScreen.item3 = new ProgressRow(viewScreen.getContext());

        viewScreen.item3.getImg().setLayoutParams(new RelativeLayout.LayoutParams(imgSize, imgSize));
        viewScreen.item3.getImg().setImageResource(2131231102);
        viewScreen.item3.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
        viewScreen.item4 = new ProgressRow(viewScreen.getContext());

        viewScreen.item4.getImg().setLayoutParams(new RelativeLayout.LayoutParams(imgSize, imgSize));
        viewScreen.item4.getImg().setImageResource(2131231102);
        viewScreen.item4.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
        viewScreen.item5 = new ProgressRow(viewScreen.getContext());

        viewScreen.item5.getImg().setLayoutParams(new RelativeLayout.LayoutParams(imgSize, imgSize));
        viewScreen.item5.getImg().setImageResource(2131231102);
        viewScreen.item5.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
        layoutBorder1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);

        layoutBorder2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);

        layoutBorder3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);

        layoutBorder4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);

        viewScreen.addView(viewScreen.item1, layoutBorder1);
        viewScreen.addView(viewScreen.item2, layoutBorder2);
        viewScreen.addView(viewScreen.item3, layoutBorder3);
        viewScreen.addView(viewScreen.item4, layoutBorder4);
        viewScreen.addView(viewScreen.item5, layoutBorder4);
        // Bottom spacer
        View spinnerDummy = new View(viewScreen.getContext());
        // A fixed 200px spacer at the end of the panel, in raw pixels rather than dp.
        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 200);
        viewScreen.addView(spinnerDummy, spinnerParams);

        RelativeLayout.LayoutParams paramsBordersettings = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Uses the same anchor as the hole panel, so both occupy the same place.
        // showScreenForPosition keeps at most one of them visible.
        paramsBordersettings.addRule(RelativeLayout.BELOW, 11112);

        paramsBordersettings.setMargins(rightPadding1, rightPadding1, rightPadding1, 0);

        contentLayout.addView(viewScreen, paramsBordersettings);


        // Hidden at first. The call to showScreenForPosition later in the constructor decides
        // whether it appears.
        viewScreen.setVisibility(View.GONE);
        // Reads the same key as borderPosition with the same default, so the panel text matches
        // the initial selection.
        viewScreen.setTextforView(settingsStore.prefs.getInt("POSITON_VIEWSCREN_BORDER", 0));

        //SCREEN
        BaseSettingScreen settingsScreen = new BaseSettingScreen(getContext());
        settingScreenHole = settingsScreen;
        Intent intent1 = new Intent();


        // The hole panel's theme manager, width and settings store are assigned directly here
        // before its child views are built.
        settingsScreen.themeManager = ThemeManager.getInstance(getContext());

        settingsScreen.screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int holeScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;

        settingsScreen.setOrientation(LinearLayout.VERTICAL);
        settingsScreen.setGravity(Gravity.CENTER_HORIZONTAL);
        settingsScreen.settingsStore = SettingsStore.getInstance(getContext());

// Use resources for sizes
        int itemSize = settingsScreen.getContext().getResources().getDimensionPixelSize(2131165561);
        int innerPadding = settingsScreen.getContext().getResources().getDimensionPixelSize(2131165860);

        LinearLayout linearLayout = new LinearLayout(settingsScreen.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        settingsScreen.optionA = new BorderOptionView(settingsScreen.getContext());
        settingsScreen.optionB = new BorderOptionView(settingsScreen.getContext());

        settingsScreen.optionA.getTextView().setText(AppResources.resources.getString(2131886326));
        settingsScreen.optionB.getTextView().setText(AppResources.resources.getString(2131886324));

        settingsScreen.optionA.getImg().setImageResource(2131231123);
        settingsScreen.optionB.getImg().setImageResource(2131231124);

// OptionA
        settingsScreen.optionA.setOnClick(settingsScreen);

// OptionB
        settingsScreen.optionB.setOnClick(settingsScreen);

        settingsScreen.seekbar1 = new ProgressRow(settingsScreen.getContext());
        settingsScreen.seekbar1.getImg().setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        settingsScreen.seekbar1.getImg().setImageResource(2131231102);
        settingsScreen.seekbar1.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);

        settingsScreen.seekbar2 = new ProgressRow(settingsScreen.getContext());
        settingsScreen.seekbar2.getImg().setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        settingsScreen.seekbar2.getImg().setImageResource(2131231102);
        settingsScreen.seekbar2.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);

        settingsScreen.seekbar3 = new ProgressRow(settingsScreen.getContext());
        settingsScreen.seekbar3.getImg().setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        settingsScreen.seekbar3.getImg().setImageResource(2131231101);
        settingsScreen.seekbar3.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);
        settingsScreen.seekbar3.getName().setText(AppResources.resources.getString(2131886368));

        settingsScreen.seekbar4 = new ProgressRow(settingsScreen.getContext());
        settingsScreen.seekbar4.getImg().setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        settingsScreen.seekbar4.getImg().setImageResource(2131231113);
        settingsScreen.seekbar4.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);
        settingsScreen.seekbar4.getName().setText(AppResources.resources.getString(2131886369));

// Set layout params
        LinearLayout.LayoutParams optionParams1A = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams optionParams2B = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams optionParamsA = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams optionParamsB = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);

// Add elements to the LinearLayout
        linearLayout.addView(new View(settingsScreen.getContext()), optionParams1A);  // Spacer
        linearLayout.addView(settingsScreen.optionA, optionParams2B);
        linearLayout.addView(settingsScreen.optionB, optionParamsA);
        linearLayout.addView(new View(settingsScreen.getContext()), optionParamsB);  // Spacer

// Add the LinearLayout and seekbars to the main view
        LinearLayout.LayoutParams layoutParamsLinear = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        settingsScreen.addView(linearLayout, layoutParamsLinear);
        settingsScreen.addView(settingsScreen.seekbar1);
        settingsScreen.addView(settingsScreen.seekbar2);

        LinearLayout linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setGravity(Gravity.CENTER_VERTICAL);

// Create and add ImageView (icon)
        ImageView iconImageView = new ImageView(getContext());
        // Kept on the panel so setEnabledState can dim it together with the rest of the panel.
        settingsScreen.iconView = iconImageView;
        iconImageView.setImageResource(2131231106);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        linearLayout2.addView(iconImageView, iconParams);
// Create and add TextView (title)
        TextView textView1 = new TextView(getContext());
        settingsScreen.labelView = textView1;
        // 4% of the width with integer division before the cast, so 43px for 1080.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (settingsScreen.screenWidth * 4 / 100));
        textView1.setText(AppResources.resources.getString(2131886367));
        textView1.setTextColor(ThemeManager.colorScheme.primary);
        textView1.setGravity(Gravity.CENTER_VERTICAL);
        // The 20px start padding is in raw pixels and separates the label from the icon.
        textView1.setPadding(20, 0, 0, 0);
// Use wrap_content for both width and height
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        linearLayout2.addView(textView1, textParams);

        linearLayout2.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);

// Add to the main settingsScreen
        settingsScreen.addView(linearLayout2, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

//radio
        RadioButton[] radioButton = new RadioButton[5];
        settingsScreen.radioGroup = new RadioGroup(settingsScreen.getContext());
        settingsScreen.radioGroup.setGravity(Gravity.CENTER_HORIZONTAL);
        settingsScreen.radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // Builds three radio buttons with ids 100 to 102. The one whose index equals the saved
        // "position_radio" (default 0) starts checked, so a saved value outside 0 to 2 leaves none
        // checked.
        for (int i = 0; i < 3; i++) {
            radioButton[i] = new RadioButton(settingsScreen.getContext());

            if (i == 0) {
                radioButton[i].setText(" " + AppResources.resources.getString(2131886356));
            } else if (i == 1) {
                radioButton[i].setText(AppResources.resources.getString(2131886325));
            } else {
                radioButton[i].setText(AppResources.resources.getString(2131886375));
            }
            radioButton[i].setTextColor(Color.WHITE);
            radioButton[i].setId(i + 100);
            if (i == settingsScreen.settingsStore.prefs.getInt("position_radio", 0)) {
                radioButton[i].setChecked(true);
            } else {
                radioButton[i].setChecked(false);
            }


            settingsScreen.radioGroup.addView(radioButton[i]);
        }


        // Styled in a second pass, after all three buttons are in the group.
        for (int i = 0; i < 3; i++) {
            // The same primary color is used for the disabled state (-state_enabled) and the
            // enabled state, so the button tint does not change when a button is disabled.
            radioButton[i].setButtonTintList(new
                    ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}}, new int[]{ThemeManager.
                    colorScheme.
                    primary, ThemeManager.
                    colorScheme.
                    primary}));
            radioButton[i].invalidate(); // redraw so the new tint is applied
            // Replaces the white text color set in the first loop with the theme text color.
            radioButton[i].setTextColor(ThemeManager.
                    colorScheme.
                    text);
            // Each listener receives the whole button array, so a click can reach its sibling
            // buttons.
            radioButton[i].setOnClickListener(new RadioClickListener(settingsScreen, radioButton));
        }
        settingsScreen.addView(settingsScreen.radioGroup);

        //Info three shape glow
        settingsScreen.savedLeft = settingsScreen.settingsStore.prefs.getInt("st3_left", 0);
        settingsScreen.savedPosMiddle = settingsScreen.settingsStore.prefs.getInt("st3_posdow", 0);
        settingsScreen.settingsStore.prefs.getInt("st3_posup", 0);
        settingsScreen.settingsStore.prefs.getInt("st3_right", 0);
        settingsScreen.settingsStore.prefs.getInt("radius", 0);

// Dynamically get the desired width and height
        int desiredWidth = settingsScreen.getResources().
                getDimensionPixelSize(2131165281);
        int desiredHeight = settingsScreen.getResources().
                getDimensionPixelSize(2131165281);  // Same height

        LinearLayout.LayoutParams paramsViewScreen = new LinearLayout.LayoutParams(desiredWidth, desiredHeight);

        GlowControlView ctrbg = new GlowControlView(settingsScreen.getContext());
        // paintLine
        ctrbg.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ctrbg.linePaint.setStyle(Paint.Style.FILL);
        ctrbg.linePaint.setColor(Color.RED);
        ctrbg.linePaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.INNER));
        // paint point
        ctrbg.pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ctrbg.pointPaint.setStyle(Paint.Style.FILL);
        ctrbg.pointPaint.setColor(Color.WHITE);
        ctrbg.pointPaint.setShadowLayer(20, 0, 0, Color.parseColor("#ffffff"));
        //paint img
        ctrbg.imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ctrbg.imagePaint.setStyle(Paint.Style.FILL);
        ctrbg.imagePaint.setColor(Color.parseColor("#7490D1"));
        ctrbg.shader = new Shader();
        // Replaces the mask filter set a few lines up, so the line paint ends with an inner blur
        // of radius 10 rather than 20.
        ctrbg.linePaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.INNER));

        ctrbg.matrix = new Matrix();
        RectF dst = new RectF();
        settingsScreen.glowView = ctrbg;

        // Starts enabled. setEnabledState switches this flag along with the panel's alpha.
        settingsScreen.glowView.setEnable(true);
        settingsScreen.glowView.setOnControl(new GlowControlListener(settingsScreen));
        // All four sliders report progress changes to settingsScreen itself.
        settingsScreen.seekbar1.getHorizontalSeekbar().setOnProgressChangeListener(settingsScreen);
        settingsScreen.seekbar2.getHorizontalSeekbar().setOnProgressChangeListener(settingsScreen);
        settingsScreen.seekbar3.getHorizontalSeekbar().setOnProgressChangeListener(settingsScreen);
        settingsScreen.seekbar4.getHorizontalSeekbar().setOnProgressChangeListener(settingsScreen);
        // The panel stacks its children vertically in add order: option row, seekbar1, seekbar2,
        // icon and label row, radio group, glow control, seekbar3, seekbar4, then the 200px
        // spacer.
        settingsScreen.addView(settingsScreen.glowView, paramsViewScreen);
        settingsScreen.addView(settingsScreen.seekbar3);
        settingsScreen.addView(settingsScreen.seekbar4);
        View spinnerD1 = new View(settingsScreen.getContext());
        LinearLayout.LayoutParams spinnerParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 200);
        settingsScreen.addView(spinnerD1, spinnerParams1);
        // Restores the saved hole position, defaulting to 1 when the key "Posittion_hole" is
        // absent.
        settingsScreen.setHolePosition(settingsScreen.settingsStore.prefs.getInt("Posittion_hole", 1));
        // Gives the hole panel a reference back to this view.
        settingScreenHole.setBaseSettingActivity(this);

//END SETTINGS SCREEN
        RelativeLayout.LayoutParams paramsSettingScreen;
        paramsSettingScreen = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Shares the 11112 anchor and the margins of the border panel, so the two panels overlap
        // exactly.
        paramsSettingScreen.addRule(RelativeLayout.BELOW, 11112);

        paramsSettingScreen.setMargins(rightPadding1, rightPadding1, rightPadding1, 0);

        contentLayout.addView(settingScreenHole, paramsSettingScreen);

        //set events
        SharedPreferences preferences = settingsStore.prefs;
        // Applies the saved selection. For example, a stored 2 shows the hole panel and hides the
        // border panel.
        showScreenForPosition(preferences.getInt("POSITON_VIEWSCREN_BORDER", 0));
        // Highlights the tile whose list index equals the saved position. A value outside 0 to 4
        // highlights nothing.
        for (int i = 0; i < borderOptions.size(); i++) {

            if (i == preferences.getInt("POSITON_VIEWSCREN_BORDER", 0)) {
                BorderOptionView option1 = borderOptions.get(i);
                option1.setSelectedState(true);
            }

        }

        RelativeLayout.LayoutParams layoutParamsScrolview;
        layoutParamsScrolview = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The scroll view sits below the ad container (id 110) and fills the rest of the screen.
        layoutParamsScrolview.addRule(RelativeLayout.BELOW, 110);

        scrollView.addView(contentLayout, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added before the scroll view so it is drawn beneath it. The LinearLayout params are
        // converted by the RelativeLayout parent, still filling it.
        addView(edgeView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, layoutParamsScrolview);

        // All five tiles route their clicks to onClick on this view.
        borderOption4.setOnClick(this);
        borderOption2.setOnClick(this);
        borderOption3.setOnClick(this);
        borderOption1.setOnClick(this);
        borderOption5.setOnClick(this);

        // Theme colors are applied after every affected view exists, overriding the earlier white
        // header color.
        setBackgroundColor(ThemeManager.backgroundColor);
        titleText.setTextColor(ThemeManager.colorScheme.primary);

        imgBack.setColorFilter(ThemeManager.colorScheme.primary);
        headerText.setTextColor(ThemeManager.colorScheme.primary);
        adText.setTextColor(ThemeManager.
                colorScheme.
                primary);
        optionTitle.setTextColor(ThemeManager.colorScheme.primary);
        // Replaces the image set when addColorImage was created with the theme's spinner icon.
        Drawable editIcon = ThemeManager.spinnerIcon;
        addColorImage.setImageDrawable(editIcon);
        editText.setTextColor(ThemeManager.
                colorScheme.
                secondary);
        // All four slider icons are tinted with the theme primary color.
        icon1.setColorFilter(ThemeManager.colorScheme.primary);
        icon4.setColorFilter(ThemeManager.colorScheme.primary);
        icon3.setColorFilter(ThemeManager.colorScheme.primary);
        icon2.setColorFilter(ThemeManager.colorScheme.primary);
    }

    /**
     * Maps a border position to panel visibility. Positions 1, 3 and 4 show the border panel, 2
     * shows the hole panel, and 0 or any other value hides both. For example, clicking
     * borderOption3 stores 2 and shows the hole panel.
     */
    public final void showScreenForPosition(int position) {
        switch (position) {
            case 1:
            case 3:
            case 4:
                settingScreenBorder.setVisibility(VISIBLE);
                settingScreenHole.setVisibility(GONE);
                break;
            case 2:
                settingScreenHole.setVisibility(VISIBLE);
                settingScreenBorder.setVisibility(GONE);
                break;
            // Covers 0 and every out-of-range value, so an unexpected stored number leaves no
            // detail panel visible.
            default:
                settingScreenHole.setVisibility(GONE);
                settingScreenBorder.setVisibility(GONE);
        }
    }

    /**
     * Dims the main controls and the hole panel to 50% alpha when disabled and restores full
     * opacity when enabled. It also switches clickability on the five tiles, the four main
     * sliders, the hole options, the glow control and the hole sliders.
     */
    public final void setEnabledState(boolean enabled) {
        // Update alpha for UI components
        if (enabled) {
            optionRow.setAlpha(1.0f);
            seekbarColumn.setAlpha(1.0f);
            recyclerView.setAlpha(1.0f);
            addColorImage.setAlpha(1.0f);
        } else {
            optionRow.setAlpha(0.5f);
            seekbarColumn.setAlpha(0.5f);
            recyclerView.setAlpha(0.5f);
            addColorImage.setAlpha(0.5f);
        }
        // Enable or disable clicks for various components
        borderOption1.setClick(enabled);
        borderOption4.setClick(enabled);

        borderOption3.setClick(enabled);

        borderOption2.setClick(enabled);
        borderOption5.setClick(enabled);
        seekItem1.getHorizontalSeekbar().setEnableSeekbar(enabled);

        seekItem2.getHorizontalSeekbar().setEnableSeekbar(enabled);

        seekItem3.getHorizontalSeekbar().setEnableSeekbar(enabled);

        seekItem4.getHorizontalSeekbar().setEnableSeekbar(enabled);

        // Dim and lock the hole settings as well
        BaseSettingScreen settings = settingScreenHole;
        RadioGroup radioGroup = settings.radioGroup;
        TextView labelView = settings.labelView;
        ImageView iconView = settings.iconView;
        BorderOptionView optionB = settings.optionB;
        BorderOptionView optionA = settings.optionA;
        GlowControlView glowView = settings.glowView;
        ProgressRow seekbar1 = settings.seekbar1;
        ProgressRow seekbar2 = settings.seekbar2;
        ProgressRow seekbar3 = settings.seekbar3;
        ProgressRow seekbar4 = settings.seekbar4;
        if (enabled) {
            seekbar4.setAlpha(1.0f);
            seekbar3.setAlpha(1.0f);
            seekbar2.setAlpha(1.0f);
            seekbar1.setAlpha(1.0f);
            glowView.setAlpha(1.0f);
            optionA.setAlpha(1.0f);
            optionB.setAlpha(1.0f);
            iconView.setAlpha(1.0f);
            labelView.setAlpha(1.0f);
            radioGroup.setAlpha(1.0f);
        } else {
            seekbar4.setAlpha(0.5f);
            seekbar3.setAlpha(0.5f);
            seekbar2.setAlpha(0.5f);
            seekbar1.setAlpha(0.5f);
            glowView.setAlpha(0.5f);
            optionA.setAlpha(0.5f);
            optionB.setAlpha(0.5f);
            iconView.setAlpha(0.5f);
            labelView.setAlpha(0.5f);
            radioGroup.setAlpha(0.5f);
        }
        // The glow control, hole options and hole sliders follow the same enabled flag as the main
        // controls.
        glowView.setEnable(enabled);
        optionA.setClick(enabled);
        optionB.setClick(enabled);
        seekbar1.getHorizontalSeekbar().setEnableSeekbar(enabled);
        // Enable or disable interactions for the seekbars
        seekbar2.getHorizontalSeekbar().setEnableSeekbar(enabled);
        seekbar3.getHorizontalSeekbar().setEnableSeekbar(enabled);
        seekbar4.getHorizontalSeekbar().setEnableSeekbar(enabled);
    }

    /**
     * Handles a tap on any of the five tiles. The handled view must be a BorderOptionView, because
     * it is cast without a check.
     */
    @Override
    public final void onClick(View view) {
        // Clears every highlight first so exactly one tile ends up selected after the tapped one
        // is set.
        for (BorderOptionView option : borderOptions) {
            option.setSelectedState(false);
        }
        ((BorderOptionView) view).setSelectedState(true);

        // Maps the tapped tile to its position. Any view other than options 1 to 4 falls through
        // to 4, which is the value for borderOption5.
        if (view == borderOption1) borderPosition = 0;
        else if (view == borderOption2) borderPosition = 1;
        else if (view == borderOption3) borderPosition = 2;
        else if (view == borderOption4) borderPosition = 3;
        else borderPosition = 4;

        // The value comes before the key in this call. The saved number is what the constructor
        // reads on the next build.
        settingsStore.saveInt(borderPosition, "POSITON_VIEWSCREN_BORDER");
        // Updates which panel is visible, then refreshes the border panel text for the new
        // position.
        showScreenForPosition(borderPosition);
        settingScreenBorder.setTextforView(borderPosition);
        // Forces the preview's gradient view to redraw with the new selection.
        edgeView.getViewGradienr().invalidate();
    }

    /**
     * Exposes the add-color image so outside code can change it, for example its drawable or click
     * behavior.
     */
    public ImageView getImage_addColor() {
        return addColorImage;
    }

    public ImageView getImgBack() {
        return imgBack;
    }

    /**
     * Returns whatever was last passed to setOnclick, or null if nothing was set.
     */
    public OnBorderClickListener getOnclick() {
        return onClickListener;
    }

    /**
     * The int goes straight to setBackgroundColor, so it is read as an ARGB color value.
     */
    public void setBg(int bgResource) {
        setBackgroundColor(bgResource);
    }

    /**
     * Returns the in-memory position, which onClick and setPosition_viewboder keep updated.
     */
    public int getPosition_viewboder() {
        return borderPosition;
    }

    /**
     * Exposes the color strip's recycler, whose adapter and layout manager are not set in this
     * class.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnclick(OnBorderClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only changes the field. It does not save the preference, move the highlight or change which
     * panel is visible.
     */
    public void setPosition_viewboder(int borderPosition) {
        this.borderPosition = borderPosition;
    }

    /**
     * Returns the panel that is visible for positions 1, 3 and 4.
     */
    public SettingScreenBorderView getSettingScreenBorder() {
        return settingScreenBorder;
    }

    /**
     * Returns the switch shown under the banner ad.
     */
    public SwitchButton getSwitchBtnSecond() {
        return switchSecond;
    }

    /**
     * Returns the switch at the end of the header bar.
     */
    public SwitchButton getSwitchBtnTop() {
        return switchTop;
    }

    /**
     * Returns the text shown at the end of the color-strip header row.
     */
    public TextView getTxt_edit() {
        return editText;
    }

    public EdgeLighting.EdgeLightingView getViewEdge() {
        return edgeView;
    }

    /**
     * Only replaces the reference used by onClick's invalidate. It neither adds the new view to
     * this layout nor removes the one added in the constructor.
     */
    public void setViewEdge(EdgeLighting.EdgeLightingView edgeView) {
        this.edgeView = edgeView;
    }

    /**
     * getView_1 through getView_4 return the four main slider rows in their top-to-bottom order.
     */
    public ProgressRow getView_1() {
        return seekItem1;
    }

    public ProgressRow getView_2() {
        return seekItem2;
    }

    public ProgressRow getView_3() {
        return seekItem3;
    }

    public ProgressRow getView_4() {
        return seekItem4;
    }
}
