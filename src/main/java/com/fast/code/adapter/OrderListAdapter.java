/*
 * Shows a list of orders, one row per OrdersBean, with product name, colour, address, phone, a
 * status label and an action button. An optional status string set through setStatus filters the
 * list by hiding rows whose order status differs. Taps on a row's button are reported to an
 * OnViewClickListener together with the row's position. Rows are inflated from item_myorder, and
 * their views are bound in the ViewHolder constructor.
 */
package com.fast.code.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fast.code.bean.OrdersBean;
import com.galdelix.code.R;
import com.galdelix.code.base.RecyclerAdapter;
import com.galdelix.code.listeners.OnViewClickListener;

public class OrderListAdapter extends RecyclerAdapter<OrdersBean, OrderListAdapter.ViewHolder> {

    /**
     * Each row's button handler calls this directly with the row position, so it has to be set
     * before rows can be tapped.
     */
    private OnViewClickListener viewClickListener;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null shows every order; otherwise only orders whose getStatus() equals it exactly stay
     * visible. A change takes effect on the next bind, so the list must be rebound afterwards.
     */
    private String status;

    @Override
    public void bindHolder(ViewHolder holder, final int position) {
        OrdersBean orderBean = getItem(position);
        holder.textName.setText(orderBean.getProName());
        holder.textColor.setText(orderBean.getColor());
        holder.textAddress.setText(orderBean.getAddress());
        holder.textPhone.setText(orderBean.getTel());
        // Codes "1" and "2" label the order as booked or being delivered and offer cancelling,
        // while "4" and "5" label it completed or cancelled and offer deleting. Any other value
        // matches no case, so both texts keep whatever the recycled holder last showed.
        switch (orderBean.getStatus()) {
            case "1":
                holder.tvStatus.setText("已预订");
                holder.btOrder.setText("取消订单");
                break;
            case "2":
                holder.tvStatus.setText("正在配送");
                holder.btOrder.setText("取消订单");
                break;
            case "4":
                holder.tvStatus.setText("已完成");
                holder.btOrder.setText("删除订单");
                break;
            case "5":
                holder.tvStatus.setText("已取消");
                holder.btOrder.setText("删除订单");
                break;
        }
        // position is captured at bind time, so the listener gets the index the row had when it
        // was last bound.
        holder.btOrder.setOnClickListener(v -> viewClickListener.onViewClicked(v, position));
        // Hidden rows are set to GONE, not removed, so positions still index the full data list.
        // For example, with status "4" an order with status "1" is hidden, while a "4" order is
        // shown.
        if (status != null && !status.equals(orderBean.getStatus())) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params declared on the item root are not
        // applied.
        View inflate = RelativeLayout.inflate(mContext, R.layout.item_myorder, null);
        return new ViewHolder(inflate);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textName;
        TextView textColor;
        TextView textAddress;
        TextView textPhone;
        Button btOrder;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
