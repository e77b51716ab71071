/*
 * Shows one image, passed by URL in the intent, in a full-screen viewer that animates in from the
 * view the caller tapped and back to it on close.
 */
package com.sydatra.tzxs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sunfusheng.GlideImageView;

/**
 * Full-screen image, opened with a shared-element transition from the tapped view.
 */
public class BigImageActivity extends BaseActivity {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.image_desc)
    GlideImageView imageDesc;

    public static void jump(Activity activity, String url, View view) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, BigImageActivity.class).putExtra("image_url", url);
        // The "big_image" transition name must match the one set on imageDesc in initView, or the
        // shared-element animation has nothing to pair with.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "big_image").toBundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_desc_play;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("查看大图");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        ViewCompat.setTransitionName(imageDesc, "big_image");
        imageDesc.load(getIntent().getStringExtra("image_url"));
    }

    @OnClick({R.id.iv_top_back, R.id.image_desc})
    public void onViewClicked() {
        supportFinishAfterTransition();
    }
}
