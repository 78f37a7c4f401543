/*
 * Robolectric tests of the login screen: the phone-number rule, the order of the input checks,
 * sending a code through SmsStandIn, logging in with that code, and opening the agreement page.
 * JUnit creates a new instance for each test method, so each test gets its own LoginActivity.
 */
package com.galdelix.code;

import static com.galdelix.code.Ui.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.fast.code.activity.LoginActivity;
import com.fast.code.activity.MainActivity;
import com.fast.code.activity.WebviewActivity;
import com.galdelix.code.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sms.SmsStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final LoginActivity login = open(LoginActivity.class, null);

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void codeSentBySmsLogsIn() throws Exception {
        // SmsStandIn listens on the port given by the https.proxyPort system property until it is
        // closed.
        AutoCloseable sms = SmsStandIn.start(Integer.getInteger("https.proxyPort"));
        try {
            // Cleared so that the null check below sees only requests made by this test.
            SmsStandIn.lastForm = null;
            // 154 is not an accepted prefix, so the code is refused before any request is sent.
            type(R.id.edit_01, "15412345678");
            tap(login, "获取验证码");
            assertEquals("请输入正确的手机号", message());
            answer(DialogInterface.BUTTON_POSITIVE);
            // Gives a wrongly sent request time to arrive before the test checks that none did.
            Thread.sleep(100);
            assertNull(SmsStandIn.lastForm);

            type(R.id.edit_01, "13812345678");
            tap(login, "获取验证码");
            // Waits until the screen shows a dialog message, because the reply does not come at
            // once.
            await(() -> message() != null);
        } finally {
            sms.close();
        }
        assertEquals("验证码已发送", message());
        assertEquals("13812345678", SmsStandIn.lastForm.get("mobile"));
        // Keeps only the digits of the SMS text; they must form a four-digit code.
        String code = SmsStandIn.lastForm.get("content").replaceAll("\\D", "");
        assertEquals(4, code.length());

        // Ticks the agreement box, which the login checks before anything else.
        tap(login.findViewById(R.id.checkbox));
        // Picks a code that surely differs from the sent one: 4321 if the real code is 1234,
        // otherwise 1234.
        type(R.id.edit_02, code.equals("1234") ? "4321" : "1234");
        tap(login, "登录");
        assertEquals("请输入正确的验证码", message());
        assertNull(started(login));

        type(R.id.edit_02, code);
        tap(login, "登录");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtil.getString("user_name").startsWith("sx_vpr"));
        assertEquals(MainActivity.class.getName(), screen(started(login)));
    }

    @Test
    public void failedSendShowsFailure() throws Exception {
        // No SmsStandIn is running yet, so this send fails.
        type(R.id.edit_01, "13812345678");
        tap(login, "获取验证码");
        await(() -> message() != null);
        assertEquals("验证码发送失败", message());
        answer(DialogInterface.BUTTON_POSITIVE);

        // the service rejects the sign with an error that has no result body
        System.setProperty("sms.sign", "another sign");
        try (AutoCloseable sms = SmsStandIn.start(Integer.getInteger("https.proxyPort"))) {
            tap(login, "获取验证码");
            await(() -> message() != null);
        } finally {
            System.clearProperty("sms.sign");
        }
        assertEquals("验证码发送失败", message());
    }

    @Test
    public void checksAgreementThenPhoneThenCode() {
        // Each refusal is dismissed so the next tap meets no open dialog. The checks come in this
        // order: agreement box, then a full phone number, then the code.
        type(R.id.edit_01, "12345");
        tap(login, "登录");
        assertEquals("请勾选并阅读用户协议及隐私策略", message());
        answer(DialogInterface.BUTTON_POSITIVE);
        tap(login.findViewById(R.id.checkbox));
        tap(login, "登录");
        assertEquals("请输入正确的手机号", message());
        answer(DialogInterface.BUTTON_POSITIVE);
        type(R.id.edit_01, "13812345678");
        tap(login, "登录");
        assertEquals("请输入正确的验证码", message());
        // A refused login saves no user name.
        assertEquals("", SpUtil.getString("user_name"));
    }

    @Test
    public void phonePattern() {
        // Accepted prefixes include 130, 145, 150, 170 and 189. Rejected inputs are the prefixes
        // 128, 140, 154 and 172, numbers of 10 or 12 digits, and the empty string.
        for (String ok : new String[]{"13012345678", "14512345678", "15012345678", "17012345678", "18912345678"}) {
            assertTrue(ok, login.isMobile(ok));
        }
        for (String bad : new String[]{"", "12812345678", "14012345678", "15412345678", "17212345678", "1381234567", "138123456789"}) {
            assertFalse(bad, login.isMobile(bad));
        }
    }

    @Test
    public void agreementOpensAndGoesBack() {
        // text_05 is the login screen's agreement link.
        tap(login.findViewById(R.id.text_05));
        Intent intent = started(login);
        assertEquals(WebviewActivity.class.getName(), screen(intent));
        WebviewActivity agreement = open(WebviewActivity.class, intent);
        assertEquals("用户协议及隐私政策", text(agreement, R.id.tv_title));
        assertEquals("file:///android_asset/agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(agreement.findViewById(R.id.iv_back));
        assertTrue(agreement.isFinishing());
    }
}
