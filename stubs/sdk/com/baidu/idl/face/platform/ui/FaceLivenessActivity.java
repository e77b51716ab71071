// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, not served by any registry here): a camera screen with no camera: it completes at once with a blank image as "bestImage0".
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Unlike the real SDK, which detects a face from the camera, onLivenessCompletion gets OK once,
 * from a main-thread post queued in onCreate, unless the activity is already finishing.
 */
public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText("请把脸移入框内");
        setContentView(hint);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isFinishing()) {
                return;
            }
            Bitmap blank = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.WHITE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            blank.compress(Bitmap.CompressFormat.JPEG, 80, out);
            HashMap<String, String> images = new HashMap<>();
            images.put("bestImage0", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            onLivenessCompletion(FaceStatusEnum.OK, "ok", images);
        });
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
        }
    }
}
