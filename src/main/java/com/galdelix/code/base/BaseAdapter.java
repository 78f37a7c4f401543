/*
 * Holds only a callback for clicks on a view inside a row, which also receives the row's position.
 */
package com.galdelix.code.base;

import android.view.View;

/**
 * <p>描述：BaseViewHolder 的 Adapter 基类</p>
 */
public abstract class BaseAdapter<T> {

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
