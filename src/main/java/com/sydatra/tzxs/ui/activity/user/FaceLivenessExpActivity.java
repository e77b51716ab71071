/*
 * Runs the face liveness check for real-person verification. When the check ends, it opens
 * FaceCalledActivity in the matching state and closes itself. A successful check sends the best
 * captured image to be uploaded, and a detection, liveness or general timeout opens the timeout
 * screen; any other status leaves this screen open.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.sydatra.tzxs.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import utils.ViewsUtils;

public class FaceLivenessExpActivity extends FaceLivenessActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_gray_5)
                .statusBarColor("#2F2E33")
                .fitsSystemWindows(true).init();
    }


    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {

        // The base class handles the result first; the checks below then read its mIsCompletion
        // flag.
        super.onLivenessCompletion(status, message, base64ImageMap);

        if (status == FaceStatusEnum.OK && mIsCompletion) {

            FaceCalledActivity.jump(this, 3, base64ImageMap.get("bestImage0"));

            finish();

        } else if (status == FaceStatusEnum.Error_DetectTimeout  ||
                   status == FaceStatusEnum.Error_LivenessTimeout|| status == FaceStatusEnum.Error_Timeout) {

            FaceCalledActivity.jump(this, 1, "");

            finish();

        }
    }

    /**
     * Ignores the title and shows only the message as a toast.
     */
    private void showMessageDialog(String title, String message) {
        ViewsUtils.showToast(message);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
