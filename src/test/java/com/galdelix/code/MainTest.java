/*
 * Robolectric tests of the main screen's three tabs and of the screens reached from them. The
 * h1000dp qualifier makes the screen 1000dp tall, and RealTabHostShadow and its Spec are installed
 * as extra shadows. The helpers find the current tab's fragment by its tag, read the product from
 * the last started intent, and list the expected product names, in data order, filtered by
 * category code.
 */
package com.galdelix.code;

import static com.galdelix.code.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.code.DataCenter;
import com.fast.code.activity.AboutUsActivity;
import com.fast.code.activity.CouponsActivity;
import com.fast.code.activity.FeedBackActivity;
import com.fast.code.activity.LoginActivity;
import com.fast.code.activity.MainActivity;
import com.fast.code.activity.MyOrdersActivity;
import com.fast.code.bean.ProductsBean;
import com.fast.code.fragment.CategoryFragment;
import com.fast.code.fragment.HomeFragment;
import com.fast.code.fragment.MeFragment;
import com.galdelix.code.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp", shadows = {RealTabHostShadow.class, RealTabHostShadow.Spec.class})
public class MainTest {

    private final MainActivity main = open(MainActivity.class, null);
    // Expected values come from DataCenter's own product list.
    private final List<ProductsBean> products = DataCenter.getProducts();

    private Fragment shown() {
        // Each tab's fragment is looked up by the current tab's tag, so it must be added under
        // that tag.
        return main.getSupportFragmentManager().findFragmentByTag(main.tabHost.getCurrentTabTag());
    }

    private void showTab(String tag) {
        main.setCurrentTabByTag(tag);
        idle();
    }

    private String openedProduct() {
        return ((ProductsBean) started(main).getSerializableExtra("product")).getName();
    }

    private List<String> namesIn(String category) {
        List<String> names = new ArrayList<>();
        for (ProductsBean product : products) {
            // A null category keeps every product.
            if (category == null || category.equals(product.getCategory())) names.add(product.getName());
        }
        return names;
    }

    private int labelColor(int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void threeTabsShowTheirFragmentsAndIcons() {
        TabWidget bar = main.tabHost.getTabWidget();
        assertTrue(shown() instanceof HomeFragment);
        // getCurrent returns the drawable chosen for the view's present state, here the home icon
        // while it is selected.
        Drawable homeSelected = ((ImageView) bar.getChildTabViewAt(0).findViewById(R.id.tab_icon)).getDrawable().getCurrent();
        tap(bar.getChildTabViewAt(1));
        assertTrue(shown() instanceof CategoryFragment && shown().isVisible());
        // After switching away, the home icon must show a different state drawable.
        assertNotSame(homeSelected, ((ImageView) bar.getChildTabViewAt(0).findViewById(R.id.tab_icon)).getDrawable().getCurrent());
        assertTrue(bar.getChildTabViewAt(1).isSelected());
        tap(bar.getChildTabViewAt(2));
        assertTrue(shown() instanceof MeFragment && shown().isVisible());
    }

    @Test
    public void homeTilesOpenProductsAlsoAfterReturning() {
        int[] tiles = {R.id.rl_11, R.id.rl_21, R.id.rl_22};
        // The second round runs after leaving the home tab and coming back, so the tiles must
        // still open products once the home view is shown again.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < tiles.length; i++) {
                tap(main.findViewById(tiles[i]));
                // Tile i opens product i of the list.
                assertEquals(products.get(i).getName(), openedProduct());
            }
            showTab(MainActivity.TAB_2);
            showTab(MainActivity.TAB_1);
        }
    }

    @Test
    public void categoryTilesSelectTheirTab() {
        // Each pair is a home tile and the category label it should highlight: tiles 1 and 5
        // highlight tv_4, tiles 2 and 6 highlight tv_2, and tiles 3 and 4 highlight tv_3.
        int[][] tileAndLabel = {{R.id.img_three_01, R.id.tv_4}, {R.id.img_three_02, R.id.tv_2}, {R.id.img_three_03, R.id.tv_3},
                {R.id.img_three_04, R.id.tv_3}, {R.id.img_three_05, R.id.tv_4}, {R.id.img_three_06, R.id.tv_2}};
        for (int[] pair : tileAndLabel) {
            // Goes back to the home tab first, because the previous tile left the category tab
            // shown.
            showTab(MainActivity.TAB_1);
            tap(main.findViewById(pair[0]));
            assertEquals(MainActivity.TAB_2, main.tabHost.getCurrentTabTag());
            // 0xffd54ba2 is the colour of the selected label; unselected labels are 0xff000000.
            assertEquals(0xffd54ba2, labelColor(pair[1]));
        }
    }

    @Test
    public void categoryFilterShowsOnlyItsProducts() throws InterruptedException {
        CategoryFragment.category = 0; // static: another test may have left a tab chosen
        showTab(MainActivity.TAB_2);
        RecyclerView list = main.findViewById(R.id.recycleview);
        // Before any filter is tapped, every product is listed, in data order.
        assertEquals(namesIn(null), shownRows(list, R.id.text_01));
        // Waits until the first row's image has loaded.
        await(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.img_left)).getDrawable() != null);
        int[] tabs = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4};
        int[] labels = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        // ll_1 shows every product; ll_2 to ll_4 keep only the categories tz, zt and br.
        String[] codes = {null, "tz", "zt", "br"};
        for (int t = 0; t < tabs.length; t++) {
            tap(main.findViewById(tabs[t]));
            assertEquals(namesIn(codes[t]), shownRows(list, R.id.text_01));
            for (int l = 0; l < labels.length; l++) {
                assertEquals(l == t ? 0xffd54ba2 : 0xff000000, labelColor(labels[l]));
            }
        }
        // After the last filter only br products should be visible. The first child that is
        // actually shown must open the first br product.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).isShown()) {
                tap(list.getChildAt(i));
                assertEquals(namesIn("br").get(0), openedProduct());
                return;
            }
        }
        fail("no row shown");
    }

    @Test
    public void accountShowsUserAndRowsReachTargets() {
        // Saved before the tab is shown, because MeFragment reads the name when its view is
        // created.
        SpUtil.saveValue("user_name", "sx_vpr42");
        showTab(MainActivity.TAB_3);
        assertEquals("sx_vpr42", text(main, R.id.tv_user_name));
        String[] orderRows = {"查看全部 >", "全部订单", "已预订", "正在配送", "已完成"};
        // The "current" extra selects the MyOrdersActivity page: both all-orders rows give 0, then
        // 1 for booked, 2 for delivering and 3 for finished.
        int[] pages = {0, 0, 1, 2, 3};
        for (int i = 0; i < orderRows.length; i++) {
            tap(main, orderRows[i]);
            Intent intent = started(main);
            assertEquals(MyOrdersActivity.class.getName(), screen(intent));
            assertEquals(pages[i], intent.getIntExtra("current", -1));
        }
        String[] rows = {"优惠券", "关于我们", "留言反馈", "退出登录"};
        Class<?>[] screens = {CouponsActivity.class, AboutUsActivity.class, FeedBackActivity.class, LoginActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            assertEquals(screens[i].getName(), screen(started(main)));
        }
        tap(main, "清除缓存");
        // Only the start of the message is fixed.
        assertTrue(message().startsWith("缓存清理成功"));
    }

    @Test
    public void couponsAboutAndFeedbackScreens() {
        CouponsActivity coupons = open(CouponsActivity.class, null);
        assertEquals("优惠券", text(coupons, R.id.tv_title));
        // The empty-coupons text comes from the layout.
        assertNotNull(find(coupons.getWindow().getDecorView(), "暂无可用优惠券"));
        tap(coupons.findViewById(R.id.iv_back));
        assertTrue(coupons.isFinishing());

        AboutUsActivity about = open(AboutUsActivity.class, null);
        assertEquals("关于我们", text(about, R.id.tv_title));
        // Must match the versionName of the package under test.
        assertEquals("版本 1.0", text(about, R.id.tv_version));

        FeedBackActivity feedback = open(FeedBackActivity.class, null);
        assertEquals("留言反馈", text(feedback, R.id.tv_title));
        tap(feedback, "提交");
        assertEquals("请输入留言内容", message());
        // An empty submit leaves the screen open.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edit_feedback)).setText("发货快一点");
        tap(feedback, "提交");
        assertEquals("发货快一点", SpUtil.getString("feedback"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
