/*
 * Collects one feedback text. An empty entry raises an info dialog and leaves the screen open; any
 * other text is stored, a thank-you toast is shown and the screen closes.
 */
package com.fast.code.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;
import com.galdelix.code.utils.SpUtil;

/**
 * Feedback is kept on the device under "feedback", as the app keeps its other data.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle("留言反馈");
        content = findViewById(R.id.edit_feedback);
    }

    public void submit(View v) {
        String text = content.getText().toString();
        // Only emptiness is checked, so text made only of spaces is accepted.
        if (TextUtils.isEmpty(text)) {
            new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info).setTitle("提示")
                    .setMessage("请输入留言内容").setPositiveButton("确定", null).create().show();
            return;
        }
        // putString replaces the previous value under the same key, so only the latest submission
        // is kept.
        SpUtil.saveValue("feedback", text);
        Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
