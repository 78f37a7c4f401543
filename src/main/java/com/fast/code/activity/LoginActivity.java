/*
 * Phone-number login screen. btnyzm checks the number, draws a four-digit code, keeps it in
 * verificationCode and posts it with the number to a remote SMS endpoint, then reports the outcome
 * in a dialog. login requires the agreement checkbox, a valid number and a typed code equal to the
 * stored one; only then does it save a random user name and open MainActivity. The two calls must
 * run in that order on the same activity instance, because the code lives only in this field.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;
import com.galdelix.code.utils.GsonUtil;
import com.galdelix.code.utils.SpUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.SecureRandom;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {

    private EditText phone;
    private EditText code;
    private TextView textView;
    private CheckBox checkBox;
    /**
     * Null until btnyzm runs; login compares the typed text against it, so a non-empty entry
     * cannot match before a code has been drawn.
     */
    private String verificationCode;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        phone = findViewById(R.id.edit_01);
        code = findViewById(R.id.edit_02);
        checkBox = findViewById(R.id.checkbox);
        textView = findViewById(R.id.text_05);

        // Underlines the agreement link text by setting the paint flag.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public void btnyzm(View v) {
        String mobile = this.phone.getText().toString();
        if (!isMobile(mobile)) {
            showDialog("提示", "请输入正确的手机号");
            return;
        }

        // 四位验证码 1000..9999
        verificationCode = String.valueOf(new SecureRandom().nextInt(9000) + 1000);
        String url = "https://route.showapi.com/28-1";
        // The code is stored before the request goes out, so login accepts it even if sending
        // later fails or the reply is slow; a second tap replaces it with a new code.
        OkHttpUtils.post()
                .url(url)
                .addParams("showapi_appid", "YOUR_SHOWAPI_APPID")
                .addParams("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .addParams("content", "{\"code\":\"" + verificationCode + "\"}")
                .addParams("mobile", mobile)
                .addParams("tNum", "T170317005891")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showDialog("提示", "验证码发送失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String ret_code = null;
                        try {
                            JsonObject jsonObject = GsonUtil.getGson().fromJson(response, JsonObject.class);

                            JsonObject body = jsonObject.getAsJsonObject("showapi_res_body");
                            ret_code = body.get("ret_code").getAsString();
                        } catch (RuntimeException e) {
                            // not JSON, or no showapi_res_body.ret_code: left null
                        }
                        // Sending counts as successful only when showapi_res_body.ret_code is "0".
                        // Any other value, or none, shows the failure dialog.
                        if ("0".equals(ret_code)) {
                            showDialog("提示", "验证码已发送");
                        } else {
                            showDialog("提示", "验证码发送失败");
                        }
                    }
                });
    }


    public void login(View v) {
        String mobile = this.phone.getText().toString();
        String typedCode = this.code.getText().toString();
        if (!this.checkBox.isChecked()) {
            showDialog("提示", "请勾选并阅读用户协议及隐私策略");
            return;
        }

        if (!isMobile(mobile)) {
            showDialog("提示", "请输入正确的手机号");
            return;
        }
        // The empty check comes first, so an empty field is refused outright; e.g. with 4821
        // stored, typing 4821 passes and 4812 shows the wrong-code dialog.
        if (TextUtils.isEmpty(typedCode) || !typedCode.equals(verificationCode)) {
            showDialog("提示", "请输入正确的验证码");
            return;
        }
        Toast.makeText(this, "登陆成功", Toast.LENGTH_LONG).show();
        // The name is "sx_vpr" plus an integer from 0 to 9999, because Math.random() is below 1;
        // e.g. 0.12345 gives sx_vpr1234.
        SpUtil.saveValue("user_name", "sx_vpr" + ((int) (Math.random() * 10000)));
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
    }


    public void xyClick(View v) {
        startActivity(new Intent(LoginActivity.this, WebviewActivity.class));
    }

    public boolean isMobile(String str) {
        if (str.length() == 0) {//文本框为空时直接返回 false
            return false;
        } else {
            // The whole string must be a three-character prefix from the listed 13x, 14x, 15x, 18x
            // or 17x groups followed by exactly eight digits, so eleven characters in all; a
            // twelve-digit entry fails.
            String regex = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
            return str.matches(regex);
        }
    }


    /**
     * Shows a one-button dialog whose button only dismisses it; used for each validation message
     * and send result on this screen.
     */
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

    @Override
    public int getLayoutId() {
        return R.layout.layout_login;
    }
}
