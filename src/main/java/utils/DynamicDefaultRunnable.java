/*
 * Applies a default-post response on the UI thread. Status 200 writes the tag and text into the
 * views held by the consumer and stores image1, biaoqian and content on the DialogUtils instance
 * for the later send. Any other status shows the server message.
 */
package utils;

import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;

class DynamicDefaultRunnable implements Runnable {
    final DynamicDefaultConsumer consumer;
    final BaseObjectBean baseObjectBean;

    DynamicDefaultRunnable(DynamicDefaultConsumer dynamicDefaultConsumer, BaseObjectBean baseObjectBean) {
        consumer = dynamicDefaultConsumer;
        this.baseObjectBean = baseObjectBean;
    }

    @Override
    public void run() {
        if (baseObjectBean.getStatus() == 200) {
            DynamicBean dynamicBean = (DynamicBean) baseObjectBean.getData();
            consumer.tvBiaoqian.setText(dynamicBean.getVoiceBucket());
            consumer.etContent.setText(dynamicBean.getContent());
            consumer.owner.image1 = dynamicBean.getImage1();
            consumer.owner.biaoqian = dynamicBean.getVoiceBucket();
            consumer.owner.content = dynamicBean.getContent();
        } else {
            ViewsUtils.showToast("" + baseObjectBean.getMsg());
        }
        // The progress dialog is closed in both cases.
        ViewsUtils.dismissdialog();
    }
}
