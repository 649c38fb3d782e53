package com.obvevex.equalizer.virtrualizer.pro.theme.testtheme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.R;

//This class can be used to show a popup around your seek bar
public class PopupBox extends LinearLayout {
    //TextView of Popbox where you will be   displaying your message
    TextView mTextView;
    //Context used to inflate the popbox layout
    Context mContext;

    /**
     * Constructor this is called when we create
     * instance of this class using code
     *
     * @param context
     */
    public PopupBox(Context context) {
        super(context);
        this.mContext = context;
        layoutInflation();
    }

    /**
     * Constructor this is called when we create
     * instance of this class using xml
     *
     * @param context
     * @param attrs
     */
    public PopupBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        layoutInflation();
    }

    public PopupBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        layoutInflation();
    }
    /**
     * Shared by all three constructors. It inflates popup_value straight into this layout
     * (attachToRoot is true), so bubble_box becomes a child and can be found here. It must run
     * before any setText call, or mTextView is still null.
     */
    private void layoutInflation() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.popup_value,this,true);
        mTextView = findViewById(R.id.bubble_box);
    }

    /**
     * This function sets the message to be displayed int the   popbox
     * and its text color
     * @param txt message to be displayed
     * @param color text color
     */
    public void setTextWithColor(String txt, int color){
        mTextView.setText(txt);
        mTextView.setTextColor(color);
    }
    /**
     * Changes only the text; the text color set earlier is kept.
     */
    public void setText(String txt){
        mTextView.setText(txt);
    }
}
