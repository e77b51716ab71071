/*
 * PlayDescActivity shows a titled page with a back arrow and one image. The image is chosen from
 * the saved login and the global configuration. With no saved login nothing is loaded. With no
 * configuration a bundled image is shown. Otherwise a URL from the configuration is loaded, chosen
 * by the user's sex field. Tapping the back arrow finishes the activity.
 */
package com.sydatra.tzxs.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sunfusheng.GlideImageView;

import utils.SPutils;

public class PlayDescActivity extends BaseActivity {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.image_desc)
    GlideImageView imageDesc;

    /**
     * Login data read from storage in initView(). It may be null, and in that case the image stays
     * empty.
     */
    private LoginBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PlayDescActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_desc_play;
    }

    @Override
    public void initView() {
        userInfo = SPutils.getLoginInfo();
        tvTopTitle.setText("玩法介绍");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        if (userInfo != null) {
            // With a saved login, a null global config falls back to a bundled drawable whatever
            // the sex value. When a config exists, sex 1 loads getManHowPlay() and any other
            // value, such as 0 or 2, loads getWomenHowPlay().
            if (Global.getGlobalConfig() == null) {
                imageDesc.loadDrawable(R.mipmap.play_desc_boy);
            } else if (userInfo.getAppUser().getSex() == 1) {
                imageDesc.load(Global.getGlobalConfig().getManHowPlay());
            } else {
                imageDesc.load(Global.getGlobalConfig().getWomenHowPlay());
            }
        }
    }

    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }
}
