/*
 * Base for view holders of BaseAdapter: the constructor inflates the subclass layout against
 * parent without attaching it, binds annotated views and tags the view with the holder.
 * getConvertView records the row position before bindHolder fills in the item, and onViewClick
 * reports clicks with that position to the listener set by the adapter.
 */
package com.galdelix.code.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * <p>描述：BaseAdapter 的ViewHolder基类</p>
 */
public abstract class BaseViewHolder<T> {
    protected View mConvertView;
    protected Context mContext;
    protected BaseAdapter<T> adapter;
    protected BaseAdapter.OnViewClickListener mOnViewClickListener = null;
    protected int position;

    public BaseViewHolder(Context context, ViewGroup parent) {
        mContext = context;
        // getLayoutId runs during superclass construction, before subclass fields are initialised,
        // so it must not depend on them.
        int layoutId = getLayoutId();
        mConvertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        ButterKnife.bind(this, mConvertView);
        // The tag lets code that holds only the view get this holder back.
        mConvertView.setTag(this);
    }

    public View getmConvertView() {
        return mConvertView;
    }

    public void setmConvertView(View mConvertView) {
        this.mConvertView = mConvertView;
    }

    public abstract void bindHolder(T s);

    public abstract int getLayoutId();

    public View getConvertView(T s, int position) {
        this.position = position;
        bindHolder(s);
        return mConvertView;
    }

    public void setOnItemClickListener(BaseAdapter.OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void onViewClick(View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, position);
        }
    }
}
