/*
 * Takes the default-post response fetched when showDialogTake binds its view and hands it to a
 * DynamicDefaultRunnable on the activity's UI thread. It carries along the DialogUtils instance
 * and the two views that the runnable updates.
 */
package utils;

import android.widget.EditText;

import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.flyco.roundview.RoundTextView;

import io.reactivex.rxjava3.functions.Consumer;

class DynamicDefaultConsumer implements Consumer<BaseObjectBean> {
    final DialogUtils owner;
    final BaseActivity activity;
    final RoundTextView tvBiaoqian;
    final EditText etContent;

    DynamicDefaultConsumer(DialogUtils dialogUtils, BaseActivity baseActivity, RoundTextView tv_biaoqian, EditText et_content) {
        owner = dialogUtils;
        activity = baseActivity;
        tvBiaoqian = tv_biaoqian;
        etContent = et_content;
    }

    @Override
    public void accept(BaseObjectBean baseObjectBean) throws Throwable {
        activity.runOnUiThread(new DynamicDefaultRunnable(this, baseObjectBean));
    }
}
