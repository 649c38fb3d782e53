/*
 * Feeds a ViewPager2 from a list of fragments built up front: each addFragment call appends a
 * page, and page positions follow the order of those calls.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2Adapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> listFrag = new ArrayList<>();

    public ViewPager2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance, so a fragment must be added before the pager asks for
        // its position.
        return listFrag.get(position);
    }

    @Override
    public int getItemCount() {
        return listFrag.size();
    }

    public void addFragment(Fragment fragment){
        listFrag.add(fragment);
    }
}
