/*
 * Shows the saved equalizer presets in a scrolling wheel inside a RelativeLayout, with an OK label
 * below it. The constructor reads from preferences whether the 10-band or 5-band list is active,
 * then loads that list's preset ids and its saved position. It then builds the wheel card and,
 * below it, a spacer line and the OK card. Wheel selections go to OnWheelClickItem, and all colors
 * come from the current GetTheme.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obvevex.equalizer.virtrualizer.pro.DTO.Equalizer5BandDTO;
import com.obvevex.equalizer.virtrualizer.pro.DTO.EqualizerDTO;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.adapter.ArrayWheelAdapter;
import com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.widget.WheelView;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import java.util.ArrayList;
import java.util.List;

public class ViewWheelSpinner extends RelativeLayout {
    private WheelView mWheelView;
    private ArrayList<EqualizerDTO> equalizerDTOS;
    private ArrayList<Equalizer5BandDTO> equalizer5BandDTOS;
    private Sharepre_Ulti sharepre_ulti;
    private List<String> listEqualizer;
    private WheelView.WheelViewStyle style;
    private TextView tvSelected;
    /**
     * True when the 10-band preset list is active; it decides both which list is loaded and which
     * preference key holds the saved position.
     */
    boolean check;
    private int w;
    private final int sizeW;
    private final int sizeTV;
    private final int pos_eq;
    /**
     * View ids used only by the RelativeLayout BELOW rules in init: the OK card sits below the
     * spacer line, which sits below the wheel card.
     */
    private static final int ID_VIEW_WHEEL=101;
    private static final int ID_VIEW_W=111;
    private GetTheme getTheme;
    /**
     * Receives the wheel position and the item, which is one of the preset id strings in
     * listEqualizer.
     */
    public interface OnWheelClickItem{
        void onSelectItem(int pos, Object item);
    }
    private OnWheelClickItem onWheelClickItem;

    public void setOnWheelClickItem(OnWheelClickItem onWheelClickItem) {
        this.onWheelClickItem = onWheelClickItem;
    }

    public ViewWheelSpinner(Context context) {
        super(context);
        sharepre_ulti = Sharepre_Ulti.getInstance(context);
        getTheme = GetTheme.getInstance(getContext());
        w=getResources().getDisplayMetrics().widthPixels;
        sizeW=w/300;
        sizeTV=(w*13)/100;
        // "IS10BANDS" defaults to true, so with no stored value the 10-band list and "POSITION"
        // are used; otherwise "POSITION5BAND" gives the starting index.
        check=sharepre_ulti.readSharedPrefsBoolean("IS10BANDS",true);
        if (check){
            pos_eq=sharepre_ulti.readSharedPrefsInt("POSITION",0);
        }else  pos_eq=sharepre_ulti.readSharedPrefsInt("POSITION5BAND",0);

        // The wheel card is built first so that it carries ID_VIEW_WHEEL, which init's line view
        // is anchored below.
        initWheelSpinner();
        init();
    }

    private void initWheelSpinner() {
        // Only preset ids go to the wheel, in list order, so wheel position n matches the n-th DTO
        // of the list that was loaded.
        listEqualizer=new ArrayList<>();
        if(check){
            equalizerDTOS=new ArrayList<>();
            equalizerDTOS.addAll(sharepre_ulti.getListEqualizer());
            for (EqualizerDTO dto:equalizerDTOS) {
                listEqualizer.add(dto.getId());
            }
        }else {
            equalizer5BandDTOS=new ArrayList<>();
            equalizer5BandDTOS.addAll(sharepre_ulti.getListEqualizer5Band());
            for (Equalizer5BandDTO dto:equalizer5BandDTOS) {
                listEqualizer.add(dto.getId());
            }
        }
        style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.selectedTextZoom = 20f;
        style.backgroundColor=getTheme.getBgrMain();
        style.textAlpha = 0.5f;
        // Themes 0, 1, 2, 7, 8 and 9 draw unselected items in near-white; any other theme uses the
        // theme text color, which is also the selected item color in every case.
        switch (getTheme.getPosTheme()){
            case 0:
            case 8:
            case 2:
            case 7:
            case 9:
            case 1:
                style.textColor = Color.parseColor("#FAFAFA");
                break;
            default:
                style.textColor =getTheme.getColorText().getColorText();
        }

        style.selectedTextColor = getTheme.getColorText().getColorText();
        mWheelView = new WheelView(getContext());
        mWheelView.setWheelAdapter(new ArrayWheelAdapter(getContext())); // 文本数据源
        mWheelView.setSkin(WheelView.Skin.Holo);
        mWheelView.setWheelSize(5); // 显示的数据个数
        mWheelView.setWheelClickable(true);
        mWheelView.setClickToPosition(true);
        mWheelView.setWheelData(listEqualizer);
        mWheelView.setSelection(pos_eq);
        mWheelView.setStyle(style);
        // Each selection is passed straight to the callback, so setOnWheelClickItem must be called
        // before the user can move the wheel.
        mWheelView.setOnWheelItemSelectedListener((position, o) -> onWheelClickItem.onSelectItem(position,o));


        android.widget.RelativeLayout.LayoutParams layoutParams=new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        // At w=1080, the side margins are 32 px and the corner radius is 21.6 px; the card is as
        // tall as the wheel content.
        layoutParams.setMargins((w*3)/100,0,(w*3)/100,0);
        CardView cardView = new CardView(getContext());
        cardView.setCardElevation(0);
        cardView.setRadius((w*2)/100f);
        cardView.setId(ID_VIEW_WHEEL);
        cardView.addView(mWheelView,new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        cardView.setCardBackgroundColor(getTheme.getBgrMain());
        addView(cardView,layoutParams);

    }

    private void init() {
        // view Line
        View view=new View(getContext());
        view.setId(ID_VIEW_W);
        // INVISIBLE keeps the line's 1 px height and its 5% top margin in the layout, so the line
        // still works as a spacer that pushes the OK card below the wheel.
        view.setVisibility(INVISIBLE);
        view.setBackgroundColor(getTheme.getColorText().getColorText());
        android.widget.RelativeLayout.LayoutParams layoutParams1=new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,1);
        layoutParams1.addRule(BELOW,ID_VIEW_WHEEL);
        layoutParams1.setMargins(0,(w*5)/100,0,0);
        addView(view,layoutParams1);

        // text selected
       tvSelected = new TextView(getContext());
        tvSelected.setText(R.string.ok);
        tvSelected.setTextColor(getTheme.getColorText().getColorText());
        tvSelected.setTextSize(20);
        tvSelected.setGravity(Gravity.CENTER);
        // card 2
        CardView card2 =new CardView(getContext());
        // The OK text fills the card's width at 13% of the screen width in height (140 px at
        // w=1080), matching card2's own height.
        card2.addView(tvSelected,new LayoutParams(LayoutParams.MATCH_PARENT,sizeTV));
        card2.setCardElevation(0);
        card2.setCardBackgroundColor(getTheme.getBgrMain());
        card2.setRadius((w*2)/100f);
        android.widget.RelativeLayout.LayoutParams layoutParams2=new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,sizeTV);
        layoutParams2.addRule(BELOW,ID_VIEW_W);
        layoutParams2.setMargins((w*3)/100,0,(w*3)/100,0);
        addView(card2,layoutParams2);

    }

    /**
     * Changes fields of the style object already given to the wheel. It does not call setStyle
     * again.
     */
    public void setupWheelView() {
        style.selectedTextColor = Color.WHITE;
        style.textColor = this.getResources().getColor(R.color.white);
    }

    public TextView getTvSelected() {
        return tvSelected;
    }

    public WheelView getmWheelView() {
        return mWheelView;
    }
}
