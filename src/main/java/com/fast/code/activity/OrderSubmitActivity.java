/*
 * Order form for one product. The product name arrives as the "spmName" extra and is shown
 * read-only. submit checks address, colour, recipient name and phone in that order and stops at
 * the first empty field with a dialog. A complete form becomes an OrdersBean with status "1",
 * appended through DataCenter.addOrder, and a dialog then offers to view orders or keep shopping.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fast.code.DataCenter;
import com.fast.code.bean.OrdersBean;
import com.galdelix.code.R;

public class OrderSubmitActivity extends AppCompatActivity {

    private TextView name;
    private EditText location;
    private EditText color;
    private EditText username;
    private EditText phone;

    public static void start(Context context, String proName) {
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        // The key must match the one read in initView.
        intent.putExtra("spmName", proName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order_submit);

        initView();
    }

    private void initView() {
        name = findViewById(R.id.text_01);
        location = findViewById(R.id.edit_01);
        color = findViewById(R.id.edit_02);
        username = findViewById(R.id.edit_03);
        phone = findViewById(R.id.edit_04);
        name.setText(getIntent().getStringExtra("spmName"));
    }


    public void back(View v) {
        onBackPressed();
    }


    public void submit(View v) {
        if (TextUtils.isEmpty(location.getText().toString())) {
            showDialog("提示", "请录入收货地址");
            return;
        }
        if (TextUtils.isEmpty(color.getText().toString())) {
            showDialog("提示", "请输入商品颜色");
            return;
        }
        if (TextUtils.isEmpty(username.getText().toString())) {
            showDialog("提示", "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            showDialog("提示", "请输入收货人联系方式");
            return;
        }
        OrdersBean ordersBean = new OrdersBean();
        ordersBean.setAddress(location.getText().toString());
        ordersBean.setColor(color.getText().toString());
        // The product name is taken from the displayed text view, which holds the value passed to
        // start.
        ordersBean.setProName(name.getText().toString());
        ordersBean.setUserName(username.getText().toString());
        ordersBean.setTel(phone.getText().toString());
        // Status "1" is the filter of the booked page in MyOrdersActivity, so a new order shows
        // there and under all orders.
        ordersBean.setStatus("1");

        // Appends to the stored list before the dialog appears, so the order is kept whichever
        // button the user picks.
        DataCenter.addOrder(ordersBean);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示");
        builder.setMessage("已预订成功，是否去查看订单？");

        builder.setPositiveButton("确定", (dialog, which) -> {
            // Page 0 is the all-orders tab; this form stays on the back stack beneath it.
            MyOrdersActivity.start(this, 0);
        });
        builder.setNegativeButton("继续购买", (dialog, which) -> {
            // Closes only this form and returns to the screen that opened it, e.g. the product
            // details.
            finish();
        });
        builder.create().show();

    }

    public void gotoUserAgreement(View v) {
        startActivity(new Intent(OrderSubmitActivity.this, UserAgreementActivity.class));
    }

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
