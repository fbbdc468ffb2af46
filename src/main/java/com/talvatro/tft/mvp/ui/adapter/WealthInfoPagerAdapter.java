/*
 * Supplies one WealthInformationFragment per information type to a ViewPager2, in list order, so
 * the page count always equals the list size. WealthAdapter names its tabs from the same list, so
 * tab i and page i refer to the same type.
 */
package com.talvatro.tft.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.ui.fragment.WealthInformationFragment;

import java.util.List;

public class WealthInfoPagerAdapter extends FragmentStateAdapter {
    public List<WealthInformationType> informationTypes;

    public WealthInfoPagerAdapter(@NonNull Fragment fragment, List<WealthInformationType> informationTypes) {
        super(fragment);
        // Held by reference, not copied.
        this.informationTypes = informationTypes;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return WealthInformationFragment.newInstance(informationTypes.get(position));
    }

    @Override
    public int getItemCount() {
        return informationTypes.size();
    }
}
