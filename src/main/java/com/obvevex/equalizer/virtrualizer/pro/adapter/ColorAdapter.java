/*
 * Shows a list of color strings as colored cards in a RecyclerView, one card per entry, each with
 * a remove icon whose visibility follows one adapter-wide flag. Each card's background is parsed
 * from its string at bind time. Tapping a remove icon passes the row's adapter position to the
 * onRemove listener. The adapter never edits the list itself, so whoever removes an entry must
 * call setStrings or a notify method for the rows to follow.
 */
package com.obvevex.equalizer.virtrualizer.pro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.inter.OnClick;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    private ArrayList<String> strings;
    private OnClick onClick;
    private Context context;
    /**
     * When true, every bound row shows its remove icon; when false the icon is GONE and takes no
     * layout space.
     */
    private boolean ischeckRemove;

    public interface onRemove {
        void onremove(int i);
    }

    public boolean isIscheckRemove() {
        return ischeckRemove;
    }

    /**
     * Re-binds every row because the flag is only read in onBindViewHolder; without the notify,
     * visible rows would keep the old icon state.
     */
    public void setIscheckRemove(boolean ischeckRemove) {
        this.ischeckRemove = ischeckRemove;
        notifyDataSetChanged();
    }


    public ArrayList<String> getStrings() {
        return strings;
    }

    public void setStrings(ArrayList<String> strings) {
        // Keeps the caller's list object itself, not a copy, so later edits to that list show up
        // only after a notify call.
        this.strings = strings;
        notifyDataSetChanged();
    }

    private onRemove onRemove;

    public onRemove getOnRemove() {
        return onRemove;
    }

    public void setOnRemove(ColorAdapter.onRemove onRemove) {
        this.onRemove = onRemove;
    }

    public ColorAdapter(Context context, ArrayList<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardview);
            imageView = view.findViewById(R.id.img_remove);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position at click time rather than the index from binding, so the
                    // reported row stays right after rows above it are removed.
                    onRemove.onremove(getAdapterPosition());

                }
            });
        }
    }

    @Override
    public ColorAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color, viewGroup, false);
        return new ColorAdapter.ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(ColorAdapter.ViewHolder viewHolder, int i) {
        // Color.parseColor accepts strings such as "#FF0000"; a string it cannot parse throws
        // IllegalArgumentException here, during binding.
        viewHolder.cardView.setCardBackgroundColor(Color.parseColor(strings.get(i)));
        if (ischeckRemove) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
}
