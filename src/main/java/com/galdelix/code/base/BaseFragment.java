/*
 * Subclasses supply a layout id and a setup step, and the host Context from onAttach is kept for
 * them.
 */
package com.galdelix.code.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * <p>描述：Fragment 基类</p>
 * onCreateView inflates getLayout(); initData runs in onViewCreated, after a subclass's
 * onCreateView has bound its views.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, so it is null before the fragment is attached; nothing here clears it on
     * detach.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The setup step gets the inflated root view and any saved state.
        initData(view, savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void initData(View rootView, Bundle savedInstanceState);
}
