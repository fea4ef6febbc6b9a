/*
 * Pages a fixed list of Fragment instances, with optional titles that must match it one to one.
 * getItem just indexes the list. instantiateItem returns fragments already added instead of going
 * through the base class. POSITION_NONE makes every data change rebuild the pages. setPrimaryItem
 * tracks the shown fragment for getCurrentFragment.
 */
package com.normetix.quickngonline.basic.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

public class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titles;
    private FragmentManager fm;
    private Fragment currentFragment;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm); //开头要有super
        fragmentList = fragments;
     }

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        this(fm, fragments);
        this.titles = titles;
        this.fm = fm;


        // Both lists must be the same size, because getPageTitle indexes titles with page
        // positions.
        if (fragments.size() != titles.size()) {
            throw new IllegalStateException("fragments size should equals to titles size");
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmentList != null ? fragmentList.size() : 0;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
    /**
     * FragmentPagerAdapter这个适配器重点就是 销毁fragment时不会销毁fragment的实例对象 。
     * 它只是调用detach()方法将其与Activity解除关联，添加fragment时也只是调用attach()去初始化，
     * 这就使得每次getItem()方法都会将返回的Fragment对象添加到FragmentManager对象中（尽管在Activity中fragment对象是同一个对象）。
     * 我们需要显示的指定该fragment，这就需要重写getItmeId()方法，用以保证fragment的唯一性。
     */
    @Override
    public Fragment getItem(int position) {
        // Always returns the stored instance, so each page keeps the same Fragment object for its
        // whole life.
        return fragmentList.get(position);
    }

    /**
     * 该方法得到的id是类似android:switcher:2131099654:0
     * 2131099654对应的是viewpager的id，0对应的是fragment的位置。
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the ViewPager
        // drop and rebuild all pages.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, every page gets an empty title.
        return titles == null || titles.size() == 0 ? "" : titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Fragment fragment = getItem(position);


        // A fragment already in the FragmentManager is returned as is; only fragments not yet
        // added go through the base class to be added or attached.
        if (fragment.isAdded()) {
            return fragment;
        } else {
            return super.instantiateItem(container, position);
        }

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stored before the base call, so getCurrentFragment returns null until the ViewPager
        // first sets a primary page.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
