/*
 * Robolectric tests of the order flow: product detail, the order form, the paged order list, and
 * cancelling or deleting orders. Screens are started through their static start methods on caller,
 * and the intent this produces opens the real activity. seed writes orders with fixed details and
 * the given status codes straight through DataCenter.
 */
package com.galdelix.code;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.galdelix.code.Ui.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fast.code.DataCenter;
import com.fast.code.activity.MyOrdersActivity;
import com.fast.code.activity.OrderSubmitActivity;
import com.fast.code.activity.ProDetailActivity;
import com.fast.code.activity.UserAgreementActivity;
import com.fast.code.bean.OrdersBean;
import com.fast.code.bean.ProductsBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OrderTest {

    /** The screen that calls a start(Context, ...) method. */
    private final Activity caller = Robolectric.buildActivity(Activity.class).get();

    private static void seed(String... statuses) {
        List<OrdersBean> orders = new ArrayList<>();
        for (String status : statuses) {
            OrdersBean order = new OrdersBean();
            // The product name carries the status so rows can be told apart; status "1", for
            // example, gives "商品1".
            order.setProName("商品" + status);
            order.setColor("白色");
            order.setAddress("北京市");
            order.setTel("13812345678");
            order.setStatus(status);
            orders.add(order);
        }
        DataCenter.saveOrder(orders);
    }

    private MyOrdersActivity openOrders(int current) {
        MyOrdersActivity.start(caller, current);
        // The intent captured from caller carries the page to open as an int extra.
        return open(MyOrdersActivity.class, started(caller));
    }

    private static RecyclerView page(MyOrdersActivity orders, int page) {
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so this finds page n's fragment once it has been created.
        return orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + page).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void detailShowsProductAndBuyOpensForm() throws InterruptedException {
        // Index 4 requires at least five products in the data.
        ProductsBean product = DataCenter.getProducts().get(4);
        ProDetailActivity.start(caller, product);
        ProDetailActivity detail = open(ProDetailActivity.class, started(caller));
        // Each id must show the value of the getter at the same index in values.
        int[] ids = {R.id.text_one_01, R.id.tv_desc, R.id.tv_price, R.id.tv_cai_1, R.id.tv_cai_2, R.id.tv_cai_3,
                R.id.tv_cai_4, R.id.tv_cai_5, R.id.tv_cai_6, R.id.tv_cai_7};
        String[] values = {product.getName(), product.getDesc(), product.getPrice(), product.getBeimiancaizhi(),
                product.getJianshu(), product.getBeilicaizhi(), product.getChuangpingongyi(), product.getChicun(),
                product.getDengji(), product.getColor()};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(detail, ids[i]));
        }
        // Waits until the detail image has loaded.
        await(() -> ((ImageView) detail.findViewById(R.id.iv_img)).getDrawable() != null);
        tap(detail.findViewById(R.id.bt_buy));
        Intent form = started(detail);
        assertEquals(OrderSubmitActivity.class.getName(), screen(form));
        // The form receives the product name in the spmName extra.
        assertEquals(product.getName(), form.getStringExtra("spmName"));
        tap(detail.findViewById(R.id.iv_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void orderFormChecksFieldsInOrderThenSaves() {
        OrderSubmitActivity.start(caller, "桑蚕丝被");
        OrderSubmitActivity form = open(OrderSubmitActivity.class, started(caller));
        assertEquals("桑蚕丝被", text(form, R.id.text_01));
        // Tapping the agreement text opens UserAgreementActivity.
        tap(form, "提交即同意《用户协议》");
        assertEquals(UserAgreementActivity.class.getName(), screen(started(form)));

        int[] fields = {R.id.edit_01, R.id.edit_02, R.id.edit_03, R.id.edit_04};
        String[] values = {"北京市朝阳区", "白色", "张三", "13812345678"};
        String[] refusals = {"请录入收货地址", "请输入商品颜色", "请输入收货人姓名", "请输入收货人联系方式"};
        // Fields are checked in the order address, colour, name, phone. Each round fills only the
        // field that was just refused, so the next tap meets the next check, and nothing is saved
        // in the meantime.
        for (int i = 0; i < fields.length; i++) {
            tap(form, "提交订单");
            assertEquals(refusals[i], message());
            answer(BUTTON_POSITIVE);
            assertTrue(DataCenter.getOrders().isEmpty());
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        tap(form, "提交订单");
        // The first saved order must carry status "1", booked.
        OrdersBean saved = DataCenter.getOrders().get(0);
        assertEquals(Arrays.asList("桑蚕丝被", "北京市朝阳区", "白色", "张三", "13812345678", "1"),
                Arrays.asList(saved.getProName(), saved.getAddress(), saved.getColor(), saved.getUserName(), saved.getTel(), saved.getStatus()));
        // Confirming the success dialog opens the order list on its first page.
        answer(BUTTON_POSITIVE);
        Intent orders = started(form);
        assertEquals(MyOrdersActivity.class.getName(), screen(orders));
        assertEquals(0, orders.getIntExtra("current", -1));

        // A second submit with the same fields saves again, and the negative button then closes
        // the form.
        tap(form, "提交订单");
        answer(BUTTON_NEGATIVE);
        assertTrue(form.isFinishing());
        assertEquals(2, DataCenter.getOrders().size());
    }

    @Test
    public void orderPagesShowRowsByStatusAlsoAfterPagingBack() {
        // One order for each status: booked, delivering, finished and cancelled.
        seed("1", "2", "4", "5");
        // Opening on page 2 must select the delivering tab.
        MyOrdersActivity orders = openOrders(2);
        ViewPager pager = orders.findViewById(R.id.vp_content);
        TabLayout tabs = orders.findViewById(R.id.tl_tab);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("正在配送", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        assertEquals("我的订单", text(orders, R.id.tv_title));
        // Page 0 lists every order, while pages 1 to 3 hold only the matching status, so the
        // cancelled order appears on page 0 alone.
        List<List<String>> labels = Arrays.asList(Arrays.asList("已预订", "正在配送", "已完成", "已取消"),
                Arrays.asList("已预订"), Arrays.asList("正在配送"), Arrays.asList("已完成"));
        // Visits page 0 twice, the second time after paging away, to check that its rows survive
        // the trip.
        for (int p : new int[]{2, 0, 1, 3, 0}) {
            pager.setCurrentItem(p, false);
            idle();
            assertEquals(labels.get(p), shownRows(page(orders, p), R.id.tv_status));
        }
        RecyclerView all = page(orders, 0);
        // Booked and delivering orders offer cancel; finished and cancelled orders offer delete.
        assertEquals(Arrays.asList("取消订单", "取消订单", "删除订单", "删除订单"), shownRows(all, R.id.bt_order));
        assertEquals(Arrays.asList("商品1", "白色", "北京市", "13812345678"), Arrays.asList(shownRows(all, R.id.text_name).get(0),
                shownRows(all, R.id.text_color).get(0), shownRows(all, R.id.text_address).get(0), shownRows(all, R.id.text_phone).get(0)));
    }

    @Test
    public void cancelThenDeleteIsSaved() {
        seed("1", "4");
        RecyclerView list = page(openOrders(0), 0);
        tap(list.getChildAt(0).findViewById(R.id.bt_order));
        assertEquals("确认取消订单吗", message());
        // Declining leaves the order booked.
        answer(BUTTON_NEGATIVE);
        assertEquals("1", DataCenter.getOrders().get(0).getStatus());
        tap(list.getChildAt(0).findViewById(R.id.bt_order));
        answer(BUTTON_POSITIVE);
        // Confirming stores status "5", and the row's label changes to cancelled in place.
        assertEquals("5", DataCenter.getOrders().get(0).getStatus());
        assertEquals(Arrays.asList("已取消", "已完成"), shownRows(list, R.id.tv_status));

        // Row 1 is the finished order. Deleting it leaves the cancelled order, which now has a
        // delete button, at row 0.
        tap(list.getChildAt(1).findViewById(R.id.bt_order));
        assertEquals("确认删除订单吗", message());
        answer(BUTTON_POSITIVE);
        tap(list.getChildAt(0).findViewById(R.id.bt_order));
        assertEquals("确认删除订单吗", message());
        answer(BUTTON_POSITIVE);
        assertTrue(DataCenter.getOrders().isEmpty());
    }
}
