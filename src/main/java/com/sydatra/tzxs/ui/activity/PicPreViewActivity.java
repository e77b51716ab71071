/*
 * PicPreViewActivity is a screen of buttons whose clicks all go to one handler. That handler
 * currently acts only on the image button, opening an image-only gallery picker that loads
 * thumbnails through a Glide engine. neverAsk() shows a two-button dialog about a permission the
 * user turned down earlier. Its confirm button opens the system details-settings page for this
 * app, so the permission can be enabled by hand.
 */
package com.sydatra.tzxs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import utils.GlideEngine;
import utils.ViewsUtils;

public class PicPreViewActivity extends BaseActivity {


    /**
     * These fields are filled by the generated PicPreViewActivity_ViewBinding, which throws at
     * bind time if any of these ids is missing from the layout.
     */
    @BindView(R.id.image)
    Button image;
    @BindView(R.id.voice)
    Button voice;
    @BindView(R.id.video)
    Button video;
    @BindView(R.id.take)
    Button take;
    @BindView(R.id.preview_pic)
    Button previewPic;
    @BindView(R.id.preview_video)
    Button previewVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_piv_preview;
    }

    @Override
    public void initView() {


    }

    /**
     * Seven ids are routed here, but the switch has a case only for R.id.image. A click on any of
     * the other six finishes the switch without doing anything.
     */
    @OnClick({R.id.image, R.id.voice, R.id.video, R.id.take, R.id.preview_pic, R.id.preview_video, R.id.preview_premiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.image:
                openpic();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * PictureConfig.CHOOSE_REQUEST is the request code the selector's result comes back with in
     * onActivityResult, which at present only passes it to the superclass.
     */
    public void openpic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * The cancel button gets a null listener, so it has no handler of its own. Only the second
     * button has behaviour, which is to launch the app's settings screen.
     */
    public void neverAsk() {
        ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "您之前拒绝了定位权限，需要您去手动开启才能使用哦",
                "取消", "去设置", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // This builds a "package" scheme Uri carrying this app's package name,
                        // which is the form ACTION_APPLICATION_DETAILS_SETTINGS uses to pick which
                        // app's page to show.
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Returns this activity, so the anonymous listener inside neverAsk() can reach it without an
     * outer-class reference.
     */
    private Activity getActivity() {
        return this;
    }
}
