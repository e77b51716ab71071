/*
 * Uploads local files, video files or byte arrays to Qiniu cloud storage and wraps each upload in
 * an RxJava Observable that emits one UploadFileInfo describing the stored object. Each upload
 * names the object with an MD5 of the bucket plus the current time and gets a token for the bucket
 * from the QinNiusYunUtils singleton. In the completion handler it builds the public URL from a
 * static "<BUCKET>_DNAME" prefix field found by reflection. The upload work is subscribed on the
 * io scheduler and results are observed on the Android main thread. uploadImages chains upLoadFile
 * calls one after another, collecting successes and failures in shared lists until every path has
 * been tried.
 */
package utils.qiniu.util;

import android.os.Environment;

import com.sydatra.tzxs.base.BaseActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import utils.MD5Util;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;

public class UpLoadUtils {





    /**
     * 多张图片上传
     *
     * @param filePaths 文件路径
     */
    public static void uploadImages(BaseActivity activity, String bucket, List<String> filePaths, Consumer<List<UploadFileInfo<String>>> consumer) {
        // Failure messages are kept only for counting: the finish test compares successes against
        // the total minus this list's size.
        List<String> uploadFileErrorInfo = new ArrayList<>();
        List<UploadFileInfo<String>> uploadFileInfo = new ArrayList<>();
        // A null or empty list does nothing: no dialog appears and the consumer is never called.
        if (filePaths != null && filePaths.size() > 0) {
            ViewsUtils.showprogress(activity, "图片上传中...");

            // Starts the chain at index 0; each later file is uploaded only after the previous
            // one's callback has run, so uploads are strictly sequential.
            uploadImage(filePaths, 0, bucket, uploadFileInfo, uploadFileErrorInfo, consumer);
        }
    }

    /**
     * Uploads filePaths[i] and, from whichever callback fires, either finishes the batch or
     * recurses with i + 1; the two result lists are shared by every step of one batch.
     */
    private static void uploadImage(List<String> filePaths, int i, String bucket, List<UploadFileInfo<String>> uploadFileInfo, List<String> uploadFileErrorInfo, Consumer<List<UploadFileInfo<String>>> consumer) {
        new UpLoadUtils().upLoadFile(filePaths.get(i), bucket).subscribe(new Consumer<UploadFileInfo>() {
            @Override
            public void accept(UploadFileInfo filerResponse) throws Exception {
                uploadFileInfo.add(filerResponse);
                ViewsUtils.showLog("upload==>"+filerResponse);
                // True once every path has produced a success or a failure. Example with 3 paths
                // where the second fails: after path 0, 1 == 3 - 0 is false; after path 1, 1 == 3
                // - 1 is false; after path 2, 2 == 3 - 1 ends the batch.
                if (uploadFileInfo.size() == (filePaths.size() - uploadFileErrorInfo.size())) {
                    ViewsUtils.dismissdialog();
                    // The consumer receives only the successful uploads, in upload order, and runs
                    // on the main thread because upLoadFile observes there.
                    Observable.just(uploadFileInfo).subscribe(consumer);
                    if (uploadFileInfo.size() != filePaths.size()) {
                        ViewsUtils.showLog("有"+uploadFileErrorInfo.size()+"张图片上传失败");
                    }
                } else {
                    uploadImage(filePaths, i + 1, bucket, uploadFileInfo, uploadFileErrorInfo, consumer);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) throws Exception {
                ViewsUtils.showLog("th========="+th.getMessage());
                // th.getMessage() may be null; the entry still counts as one failure.
                uploadFileErrorInfo.add(th.getMessage());

                // Same finish test as the success branch, so a failing last file still closes the
                // dialog and delivers the list.
                if (uploadFileInfo.size() == (filePaths.size() - uploadFileErrorInfo.size())) {
                    ViewsUtils.dismissdialog();
                    Observable.just(uploadFileInfo).subscribe(consumer);
                    if (uploadFileInfo.size() != filePaths.size()) {
                        ViewsUtils.showLog("有"+uploadFileErrorInfo.size()+"张图片上传失败");
                    }
                } else {
                    uploadImage(filePaths, i + 1, bucket, uploadFileInfo, uploadFileErrorInfo, consumer);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public Observable<UploadFileInfo> upLoadFile(String filePath, String bucket) {
        return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
            // The time-based name makes keys differ between calls at least a millisecond apart;
            // the name carries no file extension.
            String fileName = MD5Util.getMD5Code(bucket + System.currentTimeMillis());
            ViewsUtils.showLog("path===>" + filePath);
            QinNiusYunUtils.getInstance().uploadManager().put(filePath, fileName, QinNiusYunUtils.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        ViewsUtils.showLog("111111111111111111 == >"+info.error);
                        // The stored key is taken from the JSON response; a null response throws
                        // here and the upload is reported through onError.
                        String hash = response.get("key").toString();
                        ViewsUtils.showLog("22222222222222222");
                        // Derives the prefix field name from the bucket, e.g. bucket "lovevideo"
                        // gives "VIDEO_DNAME"; a bucket with no matching public field on
                        // QinNiusYunUtils throws NoSuchFieldException and ends in onError.
                        String tempBucket = bucket.replace("love", "").toUpperCase();
                        String fieldName = tempBucket + "_DNAME";
                        ViewsUtils.showLog("3333333333333333333");
                        // The field is static, so the object passed to get is ignored; its string
                        // value is the URL prefix that the key is appended to.
                        String qiNiuPic = QinNiusYunUtils.class.getField(fieldName).get(QinNiusYunUtils.class).toString();
                        UploadFileInfo bodyStrings = new UploadFileInfo();
                        bodyStrings.setUrl(qiNiuPic + hash);
                        ViewsUtils.showLog("444444444444444444444");
                        bodyStrings.setBucket(bucket);
                        bodyStrings.setKey(key);
                        bodyStrings.setData(filePath);
                        ViewsUtils.showLog("上传的文件信息："+bodyStrings.toString());
                        // Emits exactly one item and completes, so subscribers see a single result
                        // per upload.
                        emitter.onNext(bodyStrings);
                        emitter.onComplete();
                    } catch (Exception e) {
                        ViewsUtils.showLog("upload error==>" + e.getMessage());
                        emitter.onError(e);
                        e.printStackTrace();
                        emitter.onComplete();
                    }
                }
            }, QinNiusYunUtils.getInstance().uploadOptions());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传视频
     */
    public Observable<UploadFileInfo> upLoadVideo(BaseActivity activity, String filePath, String bucket) {
        return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
            String fileName = MD5Util.getMD5Code(bucket + System.currentTimeMillis());
            String name2 = fileName;
            // Only the QinNiusYunUtils.VIDEO bucket gets the ".mp4" suffix; other buckets keep the
            // bare MD5 name.
            if (bucket.equals(QinNiusYunUtils.VIDEO)) {
                name2 += ".mp4";
            }
            QinNiusYunUtils.getInstance().uploadManager().put(filePath, name2, QinNiusYunUtils.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        ViewsUtils.showLog("response==>" + response);
                        // Same URL building as upLoadFile: response key plus the bucket-derived
                        // "_DNAME" prefix field, with any failure sent to onError.
                        String hash = response.get("key").toString();
                        String tempBucket = bucket.replace("love", "").toUpperCase();
                        String fieldName = tempBucket + "_DNAME";
                        String qiNiuPic = QinNiusYunUtils.class.getField(fieldName).get(QinNiusYunUtils.class).toString();
                        UploadFileInfo bodyStrings = new UploadFileInfo();
                        bodyStrings.setUrl(qiNiuPic + hash);
                        bodyStrings.setBucket(bucket);
                        bodyStrings.setKey(key);
                        bodyStrings.setData(filePath);
                        ViewsUtils.showLog("上传的文件信息："+bodyStrings.toString());
                        emitter.onNext(bodyStrings);
                        emitter.onComplete();

                    } catch (Exception e) {
                        ViewsUtils.showLog("upload error==>" + e.getMessage());
                        e.printStackTrace();
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }
            }, QinNiusYunUtils.getInstance().uploadOptions());
        }).doOnNext(new Consumer<UploadFileInfo>() {
            @Override
            public void accept(UploadFileInfo filerResponse) throws Exception {
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传字节数据
     */
    public static Observable<UploadFileInfo> upLoadFilebt(BaseActivity activity, byte[] filePath, String bucket) {
        return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
            String fileName = MD5Util.getMD5Code(bucket + System.currentTimeMillis());
            // Uploads the byte array directly instead of a file path, under the same time-based
            // MD5 name.
            QinNiusYunUtils.getInstance().uploadManager().put(filePath, fileName, QinNiusYunUtils.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        ViewsUtils.showLog("response==>" + response);
                        String hash = response.get("key").toString();
                        String tempBucket = bucket.replace("love", "").toUpperCase();
                        String fieldName = tempBucket + "_DNAME";
                        String qiNiuPic = QinNiusYunUtils.class.getField(fieldName).get(QinNiusYunUtils.class).toString();
                        UploadFileInfo bodyStrings = new UploadFileInfo();
                        bodyStrings.setUrl(qiNiuPic + hash);
                        bodyStrings.setBucket(bucket);
                        bodyStrings.setKey(key);
                        // Data holds the uploaded bytes here, where the file-based methods store
                        // the path.
                        bodyStrings.setData(filePath);
                        emitter.onNext(bodyStrings);
                        emitter.onComplete();

                    } catch (Exception e) {
                        ViewsUtils.showLog("upload error==>" + e.getMessage());
                        e.printStackTrace();
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }
            }, QinNiusYunUtils.getInstance().uploadOptions());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }




    /**
     * 获取压缩后的视频保存路径。
     * @return 压缩视频保存路径
     */
    private String getVideoOutCompressPath() {
        // 获取外部存储的公用 Movies 路径
        File mediaStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // 如果路径不存在，则创建它
        mediaStorage.mkdirs();
        // 创建输出文件，初始文件名为 "scale_video.mp4"
        File videoFile = new File(mediaStorage, "scale_video" + ".mp4");
        // Picks the first free name: if scale_video.mp4 and scale_video1.mp4 exist, the loop tries
        // index 1 then 2 and returns scale_video2.mp4.
        int index = 0;
        // 如果文件已经存在，则递增索引直到找到不存在的文件名
        while (videoFile.exists()) {
            index++;
            videoFile = new File(mediaStorage, "scale_video" + index + ".mp4");
        }
        // 返回视频文件的绝对路径
        return videoFile.getAbsolutePath();
    }






}
