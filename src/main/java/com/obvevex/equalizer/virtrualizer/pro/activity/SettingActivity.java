/*
 * Runs the settings screen for an edge-lighting effect. onCreate builds a BaseSettingActivity view
 * and binds its switches, colour list and sliders to values read through Sharepre_Ulti, and every
 * change is pushed to the view's gradient preview. Each slider position is treated as a percentage
 * of a maximum that scales with screen width. The result is written into one shared MyItem, which
 * is saved only when a drag ends. The INSETTING_EDGE preference marks whether this screen is in
 * front, and local broadcasts keep other components and the top switch in step with the ONOFFEDGE
 * state.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.DTO.MyItem;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.adapter.ColorAdapter;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.inter.OnClick;
import com.obvevex.equalizer.virtrualizer.pro.theme.OnProgressChangeListener;
import com.obvevex.equalizer.virtrualizer.pro.theme.basesettings.BaseSettingActivity;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyBroadcastReceiver;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.jaredrummler.android.colorpicker.ColorShape;

import java.util.ArrayList;

public class SettingActivity extends AppCompatActivity implements ColorPickerDialogListener, OnProgressChangeListener {
    private int screenHeight;
    private App mApp;
    /**
     * Root view of the screen, created by onStatusTheme. Every control and the preview are reached
     * through its getters, so it must exist before setContentView and any listener wiring.
     */
    public BaseSettingActivity mBaseActivity;
    private float sizechange, height_size;
    public ColorAdapter colorAdapter;
    /**
     * Hex colour strings for the edge gradient. After each change they are persisted with
     * saveListColorEdge and handed to both the adapter and the preview.
     */
    private ArrayList<String> strings_color;
    private int screenWidth;
    private Sharepre_Ulti sharepre_ulti;
    /**
     * Edge geometry and speed loaded from preferences. Slider callbacks change it in place, and
     * onStopTrackingTouch persists it.
     */
    MyItem myItem;
    /**
     * Flipped by the Edit/Done text and passed to the adapter through setIscheckRemove.
     */
    public boolean isEditing;
    EdgeLighting.ViewEdge viewEdge;
    private MyBroadcastReceiver myBroadcast;
    /**
     * Result of the system overlay-permission screen. If permission is still missing, the second
     * switch is unchecked, which also fires its listener. DRAWOTHERAPP is then set to false and a
     * toast explains why.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(@NonNull ActivityResult result) {
            if (!Settings.canDrawOverlays(SettingActivity.this)) {
                mBaseActivity.getSwitchBtnSecond().getSwitchBtn().setChecked(false);
                sharepre_ulti.writeSharedPrefs("DRAWOTHERAPP", false);
                Toast.makeText(SettingActivity.this, "You need permission if you want to use the function", Toast.LENGTH_SHORT).show();
            }
        }
    });

    @Override
    protected void onStart() {
        super.onStart();
        // A receiver helper is created on each start and registers broadcastReceiver for
        // ACTION_CANCEL_NOTIEDGE. onDestroy unregisters it.
        myBroadcast = new MyBroadcastReceiver();
        myBroadcast.onCreateReceiver(SettingActivity.this, "ACTION_CANCEL_NOTIEDGE", broadcastReceiver);
    }

    /**
     * Re-applies the saved ONOFFEDGE state to the preview and the top switch when the cancel
     * action arrives. Any exception while doing so is only logged.
     */
    public final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            if (intent.getAction().equals("ACTION_CANCEL_NOTIEDGE")) {
                try {
                    onOFFViewEdge(sharepre_ulti.readSharedPrefsBoolean("ONOFFEDGE", false));
                } catch (Exception e) {
                    Log.d("AAAAAA", "onReceive: ");
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw past the status and navigation bar areas.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;

        sizechange = screenWidth / 5f / 100;
        height_size = screenWidth / 10f / 100;
        int flags = 0;

        // Dark status-bar icons from API 23 and dark navigation-bar icons from API 26. On older
        // versions flags stays 0, which clears the system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setNavigationBarColor(Color.parseColor("#2C2457"));
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));

        strings_color = new ArrayList<>();
        // Creates mBaseActivity when the stored theme is 0, so this must run before setContentView
        // and every mBaseActivity call below.
        onStatusTheme(MyShare.getInt(this, "key_theme"));

        sharepre_ulti = Sharepre_Ulti.getInstance(this);
        // Marks this screen as active. onPause, onStop, onDestroy and onBackPressed clear the
        // flag, and onResume sets it again.
        sharepre_ulti.writeSharedPrefs("INSETTING_EDGE", true);
        myItem = sharepre_ulti.getMyItems();
        strings_color.addAll(sharepre_ulti.getListColor());
        // Seeds default colours when none are stored. It uses sharepre_ulti, so it has to come
        // after the getInstance call above.
        onCheckListColor();

        mApp = (App) this.getApplication();
        // If setting the view throws, a placeholder view is set first, removeViewEdge is called on
        // the base view, and then the base view is set again.
        try {
            setContentView(mBaseActivity);
        } catch (Exception e) {
            setContentView(new View(this));
            mBaseActivity.removeViewEdge();
            setContentView(mBaseActivity);
        }
        // Broadcasts KEY_ON_EDGE when the edge is on, then shows the saved state in the preview
        // and the top switch.
        CheckScreenEdge(sharepre_ulti.readSharedPrefsBoolean("ONOFFEDGE", false));

        mBaseActivity.setOnclick(new OnClick() {
            @Override
            public void onCLickView(View view) {
                // Only the add-colour image opens the picker. The picked colour comes back through
                // onColorSelected.
                if (view == mBaseActivity.getImage_addColor()) {
                    ColorPickerDialog.newBuilder()
                            .setColor(Color.RED)
                            .setColorShape(ColorShape.CIRCLE)
                            .show(SettingActivity.this);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        colorAdapter = new ColorAdapter(this, strings_color);
        mBaseActivity.getRecyclerView().setLayoutManager(linearLayoutManager);
        mBaseActivity.getRecyclerView().setAdapter(colorAdapter);
        colorAdapter.setOnRemove(new ColorAdapter.onRemove() {
            @Override
            public void onremove(int position) {
                // at least three colours are always kept
                if (strings_color.size() <= 3)
                    return;
                // The removed entry is chosen by adapter position. The shortened list is then
                // saved and sent to both the adapter and the preview, the same way as when a
                // colour is added.
                strings_color.remove(position);
                sharepre_ulti.saveListColorEdge(strings_color);
                colorAdapter.setStrings(strings_color);
                mBaseActivity.getViewEdge().getViewGradienr().setListColor(strings_color);
            }
        });

        // Initial state is set before the listener below is attached, so this setChecked does not
        // write back or broadcast.
        mBaseActivity.getSwitchBtnTop().getSwitchBtn().setChecked(sharepre_ulti.readSharedPrefsBoolean("ONOFFEDGE", false));
        mBaseActivity.getSwitchBtnTop().OnCheckSW();
        mBaseActivity.CheckThemeONOFF(sharepre_ulti.readSharedPrefsBoolean("ONOFFEDGE", false));
        mBaseActivity.getSettingScreenBorder().OnOFFView(sharepre_ulti.readSharedPrefsBoolean("ONOFFEDGE", false));

        // Also fires when onOFFViewEdge calls setChecked with a different value. Broadcast-driven
        // changes therefore go through the same save, UI refresh and ONOFF_NOTIFICATION_EDGE
        // broadcast.
        mBaseActivity.getSwitchBtnTop().getSwitchBtn().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sharepre_ulti.writeSharedPrefs("ONOFFEDGE", b);
                mBaseActivity.getSwitchBtnTop().OnCheckSW();
                mBaseActivity.CheckThemeONOFF(b);
                mBaseActivity.getSettingScreenBorder().OnOFFView(b);
                Intent intent = new Intent();
                intent.setAction("ONOFF_NOTIFICATION_EDGE");
                intent.putExtra("onOffnotiEdge", b);
                LocalBroadcastManager.getInstance(SettingActivity.this).sendBroadcast(intent);

                mBaseActivity.onOffViewEdege(b);
            }
        });

        // As with the top switch, the saved value is applied before the listener exists.
        mBaseActivity.getSwitchBtnSecond().getSwitchBtn().setChecked(sharepre_ulti.readSharedPrefsBoolean("DRAWOTHERAPP", false));
        mBaseActivity.getSwitchBtnSecond().OnCheckSW();
        mBaseActivity.getSwitchBtnSecond().getSwitchBtn().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mBaseActivity.getSwitchBtnSecond().OnCheckSW();
                // The permission dialog appears only when turning the switch on without overlay
                // permission. DRAWOTHERAPP is written with b either way, and the dialog's Cancel
                // or the result callback may later reset it to false.
                if (!Settings.canDrawOverlays(SettingActivity.this)) {
                    if (b) {
                        DialogPermissionDraw();
                    }
                }
                sharepre_ulti.writeSharedPrefs("DRAWOTHERAPP", b);
            }
        });


        mBaseActivity.getImgBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        init();
        // Converts stored pixel sizes in myItem back into slider positions. It needs myItem loaded
        // and screenWidth set above.
        restoreSeekbarPositions();


        mBaseActivity.getTxt_edit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps between edit and normal mode, and the label shows the action the
                // next tap performs.
                isEditing = !isEditing;
                if (isEditing) {
                    mBaseActivity.getTxt_edit().setText("Done");
                } else {
                    mBaseActivity.getTxt_edit().setText("Edit");
                }
                colorAdapter.setIscheckRemove(isEditing);
            }
        });

        // All nine sliders share this activity as their listener. onProgressChange tells them
        // apart by comparing view identity.
        mBaseActivity.getView_1().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getView_2().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getView_3().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getView_4().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getSettingScreenBorder().getView1().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getSettingScreenBorder().getView2().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getSettingScreenBorder().getView3().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getSettingScreenBorder().getView4().getHorizontalSeekbar().setOnProgressChangeListener(this);
        mBaseActivity.getSettingScreenBorder().getView5().getHorizontalSeekbar().setOnProgressChangeListener(this);


    }

    /**
     * Theme 0 creates the BaseSettingActivity view, theme 1 only shows a toast, and other values
     * do nothing.
     */
    private void onStatusTheme(int theme) {
        switch (theme) {
            case 0:
                mBaseActivity = new BaseSettingActivity(this);
                break;
            case 1:
                Toast.makeText(this, "Fail", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * When nothing is stored, saves three default colours and reloads them, so strings_color holds
     * exactly what getListColor returns after the save.
     */
    private void onCheckListColor() {
        if (strings_color.size() == 0) {
            ArrayList<String> stringArrayList = new ArrayList<String>();
            stringArrayList.add("#04FB49");
            stringArrayList.add("#FFC700");
            stringArrayList.add("#FF493E");
            sharepre_ulti.saveListColorEdge(stringArrayList);
            strings_color.clear();
            strings_color.addAll(sharepre_ulti.getListColor());
        }
    }

    @Override
    public void onColorSelected(int dialogId, @ColorInt int color) {
        // Integer.toHexString keeps the alpha byte and adds no padding. For example, opaque red
        // 0xFFFF0000 is stored as #ffff0000.
        strings_color.add("#" + Integer.toHexString(color));
        sharepre_ulti.saveListColorEdge(strings_color);
        colorAdapter.setStrings(strings_color);
        mBaseActivity.getViewEdge().getViewGradienr().setListColor(strings_color);
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    private void DialogPermissionDraw() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_permission_overlay);
        // Not cancelable, so the dialog closes only through Allow or Cancel.
        dialog.setCancelable(false);

        TextView txt_Cancel, txt_Allow;

        txt_Cancel = dialog.findViewById(R.id.txt_cancel);
        txt_Allow = dialog.findViewById(R.id.txt_allow);
        txt_Allow.setTypeface(App.typeface_medium);
        txt_Cancel.setTypeface(App.typeface_regular);

        txt_Allow.setOnClickListener(view -> {
            if (!Settings.canDrawOverlays(SettingActivity.this)) {
                // Settings opens only while permission is still missing and the second switch is
                // still checked. The dialog closes either way, and the outcome is handled in
                // activityResultLauncher's callback.
                if (mBaseActivity.getSwitchBtnSecond().getSwitchBtn().isChecked()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    this.activityResultLauncher.launch(intent);
                }
            }
            dialog.dismiss();
        });

        txt_Cancel.setOnClickListener(view -> {
            // Unchecking fires the second switch's listener, which writes DRAWOTHERAPP as false.
            mBaseActivity.getSwitchBtnSecond().getSwitchBtn().setChecked(false);
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Inverse of onProgressChange: position = stored size × 100 / maximum. For example, with
     * screenWidth 1080 and rTop 77.14, the maximum is 1080/7 ≈ 154.29, giving position 50.
     */
    private void restoreSeekbarPositions() {
        float w21 = screenWidth / 2f;
        float w31 = screenWidth / 3f;
        float h41 = screenWidth / 4f;
        float r81 = screenWidth / 8f;
        float rA5 = screenWidth / 5f;
        float rA10 = screenWidth / 10f;
        mBaseActivity.getView_1().getHorizontalSeekbar().setPos((int) (myItem.getrTop() * 100 / (screenWidth / 7f)));
        mBaseActivity.getView_2().getHorizontalSeekbar().setPos((int) (myItem.getrBot() * 100 / (screenWidth / 7f)));
        // Stroke is stored as half the position and speed as a tenth, so multiplying by 2 and by
        // 10 restores the slider.
        mBaseActivity.getView_3().getHorizontalSeekbar().setPos((int) (myItem.getStroke() * 2));
        mBaseActivity.getView_4().getHorizontalSeekbar().setPos(myItem.getSpeed() * 10);
        // Border layout 1 uses a single slider, layout 4 uses five, and any other layout uses
        // three (xTop, xBot, height).
        if (mBaseActivity.getPosition_viewboder() == 1) {
            mBaseActivity.getSettingScreenBorder().getView1().getHorizontalSeekbar().setPos((int) (myItem.getwInf() * 100 / w21));
        } else {
            if (mBaseActivity.getPosition_viewboder() == 4) {
                mBaseActivity.getSettingScreenBorder().getView1().getHorizontalSeekbar().setPos((int) (myItem.getwInf() * 100 / w31));
                mBaseActivity.getSettingScreenBorder().getView2().getHorizontalSeekbar().setPos((int) (myItem.gethInf() * 100 / h41));
                mBaseActivity.getSettingScreenBorder().getView3().getHorizontalSeekbar().setPos((int) (myItem.getrTopInf() * 100 / r81));
                mBaseActivity.getSettingScreenBorder().getView4().getHorizontalSeekbar().setPos((int) (myItem.getRaTop() * 100 / rA10));
                mBaseActivity.getSettingScreenBorder().getView5().getHorizontalSeekbar().setPos((int) (myItem.getRaBot() * 100 / rA10));
            } else {
                mBaseActivity.getSettingScreenBorder().getView1().getHorizontalSeekbar().setPos((int) (myItem.getxTop() * 100 / ((screenWidth * 2f) / 3f)));
                mBaseActivity.getSettingScreenBorder().getView2().getHorizontalSeekbar().setPos((int) (myItem.getxBot() * 100 / ((screenWidth * 2f) / 3f)));
                mBaseActivity.getSettingScreenBorder().getView3().getHorizontalSeekbar().setPos((int) (myItem.getHeight() * 100 / rA5));
            }

        }
    }

    private void init() {

    }

    /**
     * Converts a slider position into a size of value percent of a width-based maximum. For
     * example, with screenWidth 1080 and View_1 at 50, rTop = 1080/7 × 50/100 ≈ 77.1 px. Whichever
     * branch runs, the whole myItem is then pushed to the preview.
     */
    @Override
    public void onProgressChange(View view, int value, int id) {
        float w3 = screenWidth * 2f / 3f;
        float h1 = screenWidth / 5;
        float h2 = screenWidth / 10;
        if (view == mBaseActivity.getView_1().getHorizontalSeekbar()) {
            myItem.setrTop((screenWidth / 7f * value) / 100);
        } else if (view == mBaseActivity.getView_2().getHorizontalSeekbar()) {
            myItem.setrBot((screenWidth / 7f * value) / 100);
        } else if (view == mBaseActivity.getView_3().getHorizontalSeekbar()) {
            // A zero stroke is ignored, and the early return also skips the preview update at the
            // end.
            if (value == 0) {
                return;
            }
            myItem.setStroke(value / 2f);
        } else if (view == mBaseActivity.getView_4().getHorizontalSeekbar()) {
            // Speed has a floor of 1. value/10 is integer division, so 10–19 give 1 and 20–29 give
            // 2. The speed also goes straight to the gradient.
            if (value < 10)
                value = 10;
            myItem.setSpeed(value / 10);
            mBaseActivity.getViewEdge().getViewGradienr().setSpeedGradienr(value / 10);
        } else if (view == mBaseActivity.getSettingScreenBorder().getView1().getHorizontalSeekbar()) {
            // What View1 sets depends on the border layout. Layout 1 sets wInf over half the
            // width, layout 4 sets wInf over a third, and any other layout sets xTop over two
            // thirds.
            if (mBaseActivity.getPosition_viewboder() == 1) {
                myItem.setwInf((screenWidth / 2f * value) / 100);
            } else {
                if (mBaseActivity.getPosition_viewboder() == 4) {
                    myItem.setwInf((screenWidth / 3f * value) / 100);
                } else {
                    myItem.setxTop((w3 * value) / 100);
                }

            }
        } else if (view == mBaseActivity.getSettingScreenBorder().getView2().getHorizontalSeekbar()) {
            // In layout 3, View2 and View3 set xBot and height. Otherwise they set hInf and
            // rTopInf.
            if (mBaseActivity.getPosition_viewboder() == 3) {
                myItem.setxBot((w3 * value) / 100);
            } else {
                myItem.sethInf((screenWidth / 4f * value) / 100);
            }

        } else if (view == mBaseActivity.getSettingScreenBorder().getView3().getHorizontalSeekbar()) {
            if (mBaseActivity.getPosition_viewboder() == 3) {
                myItem.setHeight((h1 * value) / 100);
            } else {
                myItem.setrTopInf((screenWidth / 8f * value) / 100);
            }

        } else if (view == mBaseActivity.getSettingScreenBorder().getView4().getHorizontalSeekbar()) {
            // Both radius sliders scale against a tenth of the screen width.
            myItem.setRaTop((h2 * value) / 100);
        } else if (view == mBaseActivity.getSettingScreenBorder().getView5().getHorizontalSeekbar()) {
            myItem.setRaBot((h2 * value) / 100);
        }
        mBaseActivity.getViewEdge().getViewGradienr().setMyItem(myItem);
    }

    @Override
    public void onStartTrackingTouch() {

    }

    @Override
    public void onStopTrackingTouch() {
        // myItem is saved only when a drag ends, so intermediate positions reach the preview but
        // not storage.
        sharepre_ulti.saveItems(myItem);
    }

    /**
     * When the edge is on, sends KEY_ON_EDGE with onOffEdge set to false before applying the state
     * locally. When it is off, it only updates the UI.
     */
    private void CheckScreenEdge(boolean b) {
        if (b) {
            Intent intent = new Intent("KEY_ON_EDGE");
            intent.putExtra("onOffEdge", false);
            LocalBroadcastManager.getInstance(SettingActivity.this).sendBroadcast(intent);
        }
        onOFFViewEdge(b);
    }

    /**
     * Shared by the receiver and CheckScreenEdge. If b differs from the switch's current state,
     * setChecked fires the top switch listener.
     */
    public void onOFFViewEdge(boolean b) {
        mBaseActivity.onOffViewEdege(b);
        mBaseActivity.getSwitchBtnTop().getSwitchBtn().setChecked(b);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the active flag cleared by onPause and re-syncs the edge state, which may have
        // changed while the screen was hidden.
        sharepre_ulti.writeSharedPrefs("INSETTING_EDGE", true);
        CheckScreenEdge(sharepre_ulti.readSharedPrefsBoolean("ONOFFEDGE", false));
    }

    @Override
    protected void onPause() {
        super.onPause();
        sharepre_ulti.writeSharedPrefs("INSETTING_EDGE", false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sharepre_ulti.writeSharedPrefs("INSETTING_EDGE", false);
        // Sends ID_NOTCH, with no extras, every time the screen stops.
        Intent intent = new Intent("ID_NOTCH");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sharepre_ulti.writeSharedPrefs("INSETTING_EDGE", false);
        // Pairs with the registration done in onStart.
        myBroadcast.onDestroyReceiver(SettingActivity.this, broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared here after super.onBackPressed, in addition to onPause.
        sharepre_ulti.writeSharedPrefs("INSETTING_EDGE", false);
    }


}
