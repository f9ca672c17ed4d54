/*
 * Serves a fixed array of fragments to a pager, one page per array slot, with optional page titles
 * that updateTitles can swap later.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavatec.android.client.fragment.BaseFragment;

public class SlideViewPageAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private BaseFragment[] fragmentArray;
    private String[] titles;

    public SlideViewPageAdapter(Context mContext, FragmentManager fm, BaseFragment[] fragmentArray) {
        this(mContext,fm,fragmentArray,null);
    }

    public SlideViewPageAdapter(Context context, FragmentManager fm, BaseFragment[] fragmentArray, String[] titles) {
        super(fm);
        this.mContext=context;
        this.fragmentArray=fragmentArray;
        this.titles=titles;
    }
    public void updateTitles(String[] titles) {
        this.titles=titles;
        notifyDataSetChanged();
    }
    @Override
    public Fragment getItem(int position) {
        // With no fragments this returns null; getCount reports zero in the same case.
        if(null==fragmentArray||fragmentArray.length==0){
            return null;
        }
        return fragmentArray[position];
    }
    @Override
    public int getCount() {
        if(null==fragmentArray){
            return 0;
        }
        return fragmentArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by page position, so a titles array must be at least as long as the
        // fragment array.
        if(null!=titles){
            return titles[position];
        }
        return super.getPageTitle(position);
    }
}
