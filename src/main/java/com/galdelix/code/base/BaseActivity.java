/*
 * Base for the app's activities: onCreate registers the activity with ActivityManager, fixes the
 * orientation, sets the subclass layout, binds annotated views, wires the optional toolbar and
 * finally calls initView. onDestroy passes the activity back to ActivityManager. Titles and back
 * handling use the toolbar views tv_title and iv_back when the layout has them.
 */
package com.galdelix.code.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.galdelix.code.R;
import com.galdelix.code.manager.ActivityManager;

/**
 * <p>描述：Activity 基类</p>
 * <p>带activity栈管理，toolbar导航栏</p>
 * <p>自己的TitleToolbar 需要使用findViewById获得</p>
 */

public abstract class BaseActivity extends FragmentActivity {

    protected Toolbar toolbar;
    protected ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        // This runs before setContentView so the portrait lock, or a subclass override, applies
        // before the layout is inflated; binding must follow setContentView, and initView comes
        // last so subclasses see bound views and the toolbar.
        doBeforeSetContentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (useToolbar()) {
            initToolbar();
        }
        initView();
    }

    protected boolean useToolbar() {
        return true;
    }


    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar or back icon are allowed; the lookups simply stop.
        if (toolbar == null) return;
        back = toolbar.findViewById(R.id.iv_back);
        if (back != null) {
            back.setImageResource(R.mipmap.left_back);
            back.setOnClickListener(v -> onPressBackIcon());
        }
    }

    public abstract int getLayoutId();

    @Override
    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    public void setTitle(String title) {
        // The toolbar is looked up here too, so setTitle works when called before initToolbar or
        // when useToolbar returns false.
        if (toolbar == null) {
            this.toolbar = findViewById(R.id.toolbar);
        }
        if (toolbar == null) return;
        TextView titleView = toolbar.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public abstract void initView();

    public void onPressBackIcon() {
        finish();
    }

    protected void doBeforeSetContentView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home (up) item is consumed; other items fall through to the framework.
        if (id == android.R.id.home) {
            onBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
