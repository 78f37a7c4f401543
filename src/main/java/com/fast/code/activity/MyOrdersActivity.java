/*
 * Shows the user's orders in a ViewPager of four OrderListFragment pages under a TabLayout, one
 * page per status filter, and opens on the page index passed to start. start uses
 * FLAG_ACTIVITY_CLEAR_TOP, so a repeat launch can reach an existing instance through onNewIntent.
 * onNewIntent swaps in the new intent and rebuilds the tabs and pages so the requested index takes
 * effect.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fast.code.fragment.OrderListFragment;
import com.google.android.material.tabs.TabLayout;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity {

    private static String CURRENT = "current";
    @BindView(R.id.tl_tab) TabLayout tlTab;
    @BindView(R.id.vp_content) ViewPager vpContent;

    private ContentPagerAdapter contentAdapter;
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;

    public static void start(Context context, int current) {
        Intent intent = new Intent(context, MyOrdersActivity.class);
        intent.putExtra(CURRENT, current);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关键的一句，将新的activity置顶
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in initView would still return the first launch's intent
        // and reopen the old page.
        setIntent(intent);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public void initView() {
        setTitle("我的订单");
        int current = getIntent().getIntExtra(CURRENT, 0);
        initTab();
        initContent();
        // Runs after initContent has set the adapter; e.g. index 2 from the distribution button
        // opens the in-delivery page.
        vpContent.setCurrentItem(current);
    }


    /**
     * 初始化Tab
     */
    private void initTab() {
        tlTab.setTabTextColors(0xFF222222, 0xFFD54BA2);
        tlTab.setSelectedTabIndicatorColor(0xFFD54BA2);
        tlTab.setupWithViewPager(vpContent);
    }

    /**
     * 初始化内容ViewPager
     */
    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("全部");
        tabIndicators.add("已预订");
        tabIndicators.add("正在配送");
        tabIndicators.add("已完成");
        tabFragments = new ArrayList<>();
        // Filter arguments are null for all orders, then status "1", "2" and "4". New orders are
        // saved with status "1", so they appear on the second page. This list must keep the same
        // order and length as tabIndicators, since the adapter pairs them by position.
        tabFragments.add(OrderListFragment.newInstance(null));
        tabFragments.add(OrderListFragment.newInstance("1"));
        tabFragments.add(OrderListFragment.newInstance("2"));
        tabFragments.add(OrderListFragment.newInstance("4"));
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(contentAdapter);
    }

    class ContentPagerAdapter extends FragmentPagerAdapter {

        ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
