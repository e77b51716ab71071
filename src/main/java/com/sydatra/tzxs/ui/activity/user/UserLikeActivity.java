/*
 * Shows a single text box under a titled top bar and returns its text to the caller as the
 * activity result. Confirming with empty text only shows a toast. The back icon finishes without
 * calling setResult, so the caller receives the default cancelled result.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;

/**
 * Edits the hobbies and returns them to the caller as "userlike" with RESULT_OK.
 */
public class UserLikeActivity extends BaseActivity {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_content)
    EditText tvContent;

    @Override
    public int getLayoutId() {
        // Reuses the sign layout, which must contain all four bound ids or binding fails.
        return R.layout.activity_usersign;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("兴趣爱好");
        tvTopRight.setText("确定");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // isEmpty rejects only zero-length text. Whitespace-only text passes and is
                // returned unchanged.
                if (TextUtils.isEmpty(tvContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                // The extra is added to the intent that started this activity, and that same
                // intent is returned, so any extras the caller sent come back with it.
                setResult(Activity.RESULT_OK, getIntent().putExtra("userlike", tvContent.getText().toString()));
                finish();
                break;
        }
    }
}
