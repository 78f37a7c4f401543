/*
 * Shows products in a list, each row with an image from the app's assets plus name, description
 * and price. An optional category set through setCategory hides rows whose product category
 * differs. CategoryFragment changes this category and then refreshes the adapter to switch tabs.
 */
package com.fast.code.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;
import com.galdelix.code.base.RecyclerAdapter;

public class ProductListAdapter extends RecyclerAdapter<ProductsBean, ProductListAdapter.ViewHolder> {

    /**
     * Null means no filter; otherwise it is compared with equals against
     * ProductsBean.getCategory().
     */
    private String category;

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = RelativeLayout.inflate(mContext, R.layout.item_product_list, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void bindHolder(ViewHolder holder, int position) {
        ProductsBean bean = getItem(position);
        // Only the container is hidden, not removed, so positions still index the full product
        // list.
        if (category != null && !category.equals(bean.getCategory())) {
            holder.rlContainer.setVisibility(View.GONE);
        } else {
            holder.rlContainer.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext)
                .load("file:///android_asset/image/" + bean.getImage() + ".png")
                .into(holder.imgLeft);
        holder.text01.setText(bean.getName());
        holder.text02.setText(bean.getDesc());
        holder.text03.setText(bean.getPrice());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlContainer;
        ImageView imgLeft;
        TextView text01;
        TextView text02;
        TextView text03;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
