/*
 * Fills the account tab's name label from the preferences each time the fragment's view is
 * created, so a newly saved name appears once the view is rebuilt.
 */
package com.fast.code.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;
import com.galdelix.code.utils.SpUtil;

/**
 * Account tab: the user name saved at login. Its rows call MainActivity's handlers through
 * android:onClick in fragment_me.
 */
public class MeFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData(View rootView, Bundle savedInstanceState) {
        TextView userName = rootView.findViewById(R.id.tv_user_name);
        // Stays empty until a login has saved a name.
        userName.setText(SpUtil.getString("user_name"));
    }
}
