/*
 * Keeps orders as one JSON array string under the "orders" key in SpUtil and loads the product
 * catalogue from the raw resource R.raw.all. Order writes are read-modify-write: addOrder loads
 * the whole list through getOrders, appends one entry and serialises the full list back. Both
 * addOrder and saveOrder replace the whole stored array.
 */
package com.fast.code;

import android.text.TextUtils;

import com.fast.code.bean.OrdersBean;
import com.fast.code.bean.ProductsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdelix.code.R;
import com.galdelix.code.manager.UtilsManager;
import com.galdelix.code.utils.GsonUtil;
import com.galdelix.code.utils.SpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class DataCenter {

    public static void addOrder(OrdersBean ordersBean) {
        List<OrdersBean> orders = getOrders();
        orders.add(ordersBean);
        SpUtil.saveValue("orders", GsonUtil.gsonString(orders));
    }

    public static void saveOrder(List<OrdersBean> orders) {
        SpUtil.saveValue("orders", GsonUtil.gsonString(orders));
    }

    public static List<OrdersBean> getOrders() {
        String json = SpUtil.getString("orders");
        // With nothing stored yet, parsing "[]" yields an empty list, so addOrder can append to it
        // on first use.
        if (TextUtils.isEmpty(json)) json = "[]";
        return new Gson().fromJson(json, new TypeToken<List<OrdersBean>>() {
        }.getType());
    }

    public static List<ProductsBean> getProducts() {
        // Stays "[]" if opening or reading the resource fails, so the catalogue comes back as an
        // empty list instead of throwing.
        String json = "[]";
        try (InputStream is = UtilsManager.getApplication().getResources().openRawResource(R.raw.all)) {
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new Gson().fromJson(json, new TypeToken<List<ProductsBean>>() {
        }.getType());
    }

    private void json() throws IOException {
        try (InputStream is = UtilsManager.getApplication().getResources().openRawResource(R.raw.all)) {
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            String json = new String(buffer, "UTF-8");
        }
    }
}
