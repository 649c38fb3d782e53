/*
 * Lists theme preview images as selectable cards, marks the theme whose index is stored under
 * THEME_SELECTED, and badges locked themes for users without a purchase. A card's position in
 * drawableIds serves as its theme index. Binding compares that index with the stored selection,
 * and a card tap passes it to the OnSelect listener, which decides what selecting does. Selection
 * and purchase state are read again on each bind, so a notify call after either changes is enough
 * to redraw the check marks and badges.
 */
package com.obvevex.equalizer.virtrualizer.pro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.inter.OnClick;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.remi.remiads.utils.RmSave;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

    private int[] drawableIds;
    private OnClick onClick;
    private Context context;
    private GetTheme getTheme;
    private Sharepre_Ulti sharepre_ulti;
    private boolean ischeckRemove;
    private boolean isVip;

    public interface OnSelect {
        void onSelect(int position);
    }

    public boolean isIscheckRemove() {
        return ischeckRemove;
    }

    public void setIscheckRemove(boolean ischeckRemove) {
        this.ischeckRemove = ischeckRemove;
        notifyDataSetChanged();
    }


    public int[] getDrawableIds() {
        return drawableIds;
    }

    public void setDrawableIds(int[] drawableIds) {
        // Swaps the whole id array and re-binds all rows; the item count follows the new array's
        // length.
        this.drawableIds = drawableIds;
        notifyDataSetChanged();
    }

    private OnSelect onSelect;

    public OnSelect getOnSelect() {
        return onSelect;
    }

    public void setOnSelect(OnSelect onSelect) {
        this.onSelect = onSelect;
    }

    public ThemeAdapter(Context context, int[] drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
        // Both helpers are fetched once, through their getInstance methods, and reused on every
        // bind.
        sharepre_ulti = Sharepre_Ulti.getInstance(context);
        getTheme = GetTheme.getInstance(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView img;
        ImageView imVip;
        TextView textView;
        RelativeLayout relativeLayout_check;

        public ViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardview);
            img = view.findViewById(R.id.img);
            textView = view.findViewById(R.id.txt_name);
            relativeLayout_check = view.findViewById(R.id.r_check);
            // Tapping anywhere on the card reports the row's current adapter position to the
            // onSelect listener.
            cardView.setOnClickListener((view1 -> {
                onSelect.onSelect(getAdapterPosition());
            }));
            imVip = view.findViewById(R.id.im_premium_item);
        }
    }

    @Override
    public ThemeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.theme_item, viewGroup, false);
        return new ThemeAdapter.ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(ThemeAdapter.ViewHolder viewHolder, int i) {
        // A null id array turns binding into a no-op for this holder.
        if (drawableIds == null)
            return;
        viewHolder.img.setImageDrawable(context.getResources().getDrawable(drawableIds[i]));
        // Labels count from 1 after the default: index 0 reads "Theme Default", and index 2 reads
        // "Theme 3" followed by four spaces.
        if (i == 0)
            viewHolder.textView.setText("Theme Default");
        else
            viewHolder.textView.setText("Theme " + (i + 1) + "    ");
        // The stored selection defaults to 0, so the first card is marked when nothing has been
        // saved. The selected card gets gray text and a visible check overlay. The others take the
        // text color supplied by GetTheme and hide the overlay.
        if (sharepre_ulti.readSharedPrefsInt(Sharepre_Ulti.THEME_SELECTED, 0) == i) {
            viewHolder.textView.setTextColor(Color.GRAY);
            viewHolder.relativeLayout_check.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setTextColor(getTheme.getColorText().getColorText());
            viewHolder.relativeLayout_check.setVisibility(View.GONE);
        }

        // Positions 0 and 1 are always free. With 5 themes and no VIP, badges show on positions 2,
        // 3 and 4. VIP state is read on every bind, so notifying after a purchase unlocks them.
        isVip = RmSave.getPay(context);
        if (!isVip && i > 1) {
            viewHolder.imVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imVip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return drawableIds.length;
    }
}
