/*
 * Home screen with a bottom FragmentTabHost that holds the home, category and account fragments,
 * each tab indicator inflated from item_bottom_tab. Other code can switch tabs through
 * setCurrentTabByTag or setCategoryTab. View click handlers declared here open MyOrdersActivity at
 * a chosen page, or the coupons, about, feedback and login screens.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;

import com.fast.code.fragment.CategoryFragment;
import com.fast.code.fragment.HomeFragment;
import com.fast.code.fragment.MeFragment;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

import butterknife.BindView;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener {

    /**
     * Extra key under which start stores the caller's type string; the one-argument start stores
     * an empty string.
     */
    public static final String TYPE = "type";
    public static final String TAB_1 = "home";
    public static final String TAB_2 = "category";
    public static final String TAB_3 = "account";

    @BindView(android.R.id.tabhost) public FragmentTabHost tabHost;

    public static void start(Context context) {
        start(context, "");
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
        initHost();
    }

    private void initHost() {
        // setup must run before addTab. Fragments are placed into the android.R.id.tabcontent
        // container, and the tabs are added in the order home, category, account under the tags
        // TAB_1 to TAB_3.
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabHost.addTab(buildTabSpec(TAB_1, R.string.tab_home, R.drawable.tab_home_selector), HomeFragment.class, null);
        tabHost.addTab(buildTabSpec(TAB_2, R.string.tab_category, R.drawable.tab_category_selector), CategoryFragment.class, null);
        tabHost.addTab(buildTabSpec(TAB_3, R.string.tab_me, R.drawable.tab_me_selector), MeFragment.class, null);
        tabHost.setOnTabChangedListener(this);
    }

    private TabHost.TabSpec buildTabSpec(String tag, int stringId, int drawableId) {
        // Each call inflates a fresh view with no parent, because one indicator view cannot belong
        // to two tabs.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_bottom_tab, null, false);
        ImageView iconView = itemView.findViewById(R.id.tab_icon);
        TextView nameView = itemView.findViewById(R.id.tab_name);
        iconView.setImageResource(drawableId);
        nameView.setText(stringId);
        return tabHost.newTabSpec(tag).setIndicator(itemView);
    }

    @Override
    public void onTabChanged(String tabId) {
        switch (tabId) {
            case TAB_1:
                break;
            case TAB_2:
                break;
            case TAB_3:
                break;
        }
    }

    public void setCurrentTabByTag(String tag) {
        tabHost.setCurrentTabByTag(tag);
    }

    /**
     * CategoryFragment.category is a static field shared with that fragment, so the chosen
     * category is written there rather than passed as an argument; it is set after the tab switch.
     */
    public void setCategoryTab(int category) {
        tabHost.setCurrentTabByTag(TAB_2);
        CategoryFragment.category = category;
    }

    /**
     * Page indices follow MyOrdersActivity's tab order: 0 all orders, 1 booked, 2 in delivery, 3
     * completed. watchAll and allOrders both open page 0.
     */
    public void watchAll(View v) {
        MyOrdersActivity.start(this, 0);
    }


    public void allOrders(View v) {
        MyOrdersActivity.start(this, 0);
    }

    public void hasFix(View v) {
        MyOrdersActivity.start(this, 1);
    }

    public void distribution(View v) {
        MyOrdersActivity.start(this, 2);
    }

    public void hasFinish(View v) {
        MyOrdersActivity.start(this, 3);
    }

    public void couponClick(View v) {
        startActivity(new Intent(MainActivity.this, CouponsActivity.class));
    }

    public void aboutusClick(View v) {
        startActivity(new Intent(MainActivity.this, AboutUsActivity.class));
    }

    public void wordsClick(View v) {
        startActivity(new Intent(MainActivity.this, FeedBackActivity.class));
    }

    public void clearClick(View v) {
        showDialog("提示", "缓存清理成功，经常清理缓存，有助于释放手机存储空间！");
    }

    public void loginOutClick(View v) {
        // Opens the login screen on top; this activity is not finished here, so Back returns to
        // it.
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
    }


    /**
     * Same dismiss-only, one-button dialog as in LoginActivity; clearClick is its only caller in
     * this class.
     */
    public void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }
}
