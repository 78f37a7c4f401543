/*
 * Shows the stored orders in a vertical list and lets the user cancel or delete one after a
 * confirmation dialog. newInstance puts the status string into the fragment arguments, and
 * initData reads it back, hands it to a new OrderListAdapter, attaches the adapter to the bound
 * RecyclerView and loads orders from DataCenter. Item clicks come back through onViewClicked,
 * which changes the adapter's list in place, writes the whole list back with DataCenter.saveOrder
 * and refreshes the view.
 */
package com.fast.code.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fast.code.DataCenter;
import com.fast.code.adapter.OrderListAdapter;
import com.fast.code.bean.OrdersBean;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;
import com.galdelix.code.listeners.OnViewClickListener;

import java.util.List;

/**
 * <p>描述：订单界面</p>
 */
public class OrderListFragment extends BaseFragment implements OnViewClickListener {
    /**
     * The binding of the latest view; each onCreateView call binds the new view.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    private static final String STATUS = "status";
    private OrderListAdapter orderListAdapter;
    private String statusId;

    /**
     * Arguments are kept by the framework when the fragment is recreated, unlike constructor
     * parameters, so the status travels this way; a null status is stored as given.
     */
    public static OrderListFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments give a null status rather than an exception, for instances not built
        // through newInstance.
        statusId = arguments != null ? arguments.getString(STATUS) : null;
        orderListAdapter = new OrderListAdapter();
        orderListAdapter.setViewClickListener(this);
        orderListAdapter.setStatus(statusId);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(orderListAdapter);

        getOrderList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        /*ButterKnife绑定fragment也需要代码*/
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void getOrderList() {
        List<OrdersBean> orders = DataCenter.getOrders();
        // An empty result leaves the adapter with whatever data it already held instead of
        // replacing it.
        if (orders.size() != 0) {
            orderListAdapter.updateData(orders, 0);
        }

    }

    @Override public void onViewClicked(View view, int position) {
        // position indexes the adapter's current list, so it must match the row that was clicked.
        OrdersBean data = orderListAdapter.getData().get(position);
        // Only statuses "1" and "2" can be cancelled and only "5" and "4" deleted; any other
        // status ignores the click.
        switch (data.getStatus()) {
            case "1":
            case "2":
                showDialog("确认取消订单吗", (dialog, which) -> {
                    // Cancelling keeps the order but sets its status to "5", so a later click on
                    // the same row offers deletion instead.
                    data.setStatus("5");
                    DataCenter.saveOrder(orderListAdapter.getData());
                    orderListAdapter.notifyDataSetChanged();
                });
                break;
            case "5":
            case "4":
                showDialog("确认删除订单吗", (dialog, which) -> {
                    // The position captured at click time is used when the user confirms, so the
                    // list must not change between the click and the confirmation.
                    orderListAdapter.getData().remove(position);
                    DataCenter.saveOrder(orderListAdapter.getData());
                    orderListAdapter.notifyDataSetChanged();
                });
                break;
            default:
                break;
        }
    }

    /**
     * 确认提示框
     */
    public void showDialog(String message, DialogInterface.OnClickListener onClickListener) {
        // The positive button runs onClickListener; the negative button has no listener and only
        // closes the dialog. The message text comes from the caller.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 设置标题
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示");
        // 设置内容
        builder.setMessage(message);
        // 设置确定按钮，并且设置按钮担负（监听器）
        builder.setPositiveButton("确定", onClickListener);
        // 设置取消按钮
        builder.setNegativeButton("取消", null);
        // 显示对话框
        builder.create().show();
    }
}
