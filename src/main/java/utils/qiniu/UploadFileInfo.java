/*
 * Holds the outcome of one upload as a plain mutable bean: a URL, bucket and key as strings, plus
 * a payload of whatever type T the caller picks. toString prints only the three strings and leaves
 * the payload out, whatever its type or size.
 */
package utils.qiniu;

/**
 * Result of one Qiniu upload: public URL, bucket, key and the uploaded data (path or bytes).
 */
public class UploadFileInfo<T> {

    private String url;
    private String bucket;
    private String key;
    private T data;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UploadFileInfo{url='" + url + "', bucket='" + bucket + "', key='" + key + "'}";
    }
}
