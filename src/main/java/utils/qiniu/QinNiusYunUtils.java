/*
 * Each uploadManager() call reads the tzxs.backend property, rebuilds the manager only when that
 * value differs from the last one seen, and rewrites the four URL prefixes to match. getToken
 * signs an upload policy locally with HMAC-SHA1. When the backend setup is active, it also stores
 * the token's access key and scope in the DNS cache key the SDK takes as current.
 */
package utils.qiniu;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.DnsPrefetcher;
import com.qiniu.android.http.custom.DnsCacheKey;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AndroidNetwork;
import com.qiniu.android.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import utils.qiniu.util.UrlSafeBase64;

/**
 * Qiniu buckets, their public base URLs (<BUCKET>_DNAME, read by UpLoadUtils through reflection),
 * the UploadManager and the client-signed upload token. With the system property "tzxs.backend"
 * set, uploads go to that backend over http and files are served from "<backend>/files/"; the SDK
 * then sends no upload logs, and its DNS prefetch of the built-in Qiniu hosts (no switch in 7.5.2)
 * is marked done so it never runs.
 * uploadOptions() gives put(...) a params map: the SDK's default options read a null one.
 */
public class QinNiusYunUtils {

    public static final String ICON = "loveicon";
    public static final String AUDIO = "loveaudio";
    public static final String VIDEO = "lovevideo";
    public static final String ALBUM = "lovealbum";

    /**
     * Rewritten by setDomains: they reflect the backend seen by the static block or the last
     * rebuild in uploadManager(), not the property at read time.
     */
    public static String ICON_DNAME;
    public static String AUDIO_DNAME;
    public static String VIDEO_DNAME;
    public static String ALBUM_DNAME;

    private static final String ACCESS_KEY = "YOUR_QINIU_ACCESS_KEY";
    private static final String SECRET_KEY = "YOUR_QINIU_SECRET_KEY";
    /**
     * Token lifetime in seconds, added to the current Unix time to form the policy deadline.
     */
    private static final long TOKEN_EXPIRES = 3600;

    private static final QinNiusYunUtils instance = new QinNiusYunUtils();
    private UploadManager uploadManager;
    private String managerBackend;
    private DnsCacheKey dnsCacheKey;

    static {
        setDomains(null);
    }

    public static QinNiusYunUtils getInstance() {
        return instance;
    }

    public synchronized UploadManager uploadManager() {
        String backend = System.getProperty("tzxs.backend");
        // String.valueOf makes null comparable, so two unset values both read "null" and the
        // manager is kept; setting, changing or clearing the property rebuilds it.
        if (uploadManager == null || !String.valueOf(backend).equals(String.valueOf(managerBackend))) {
            String base = backend == null || !backend.endsWith("/") ? backend : backend.substring(0, backend.length() - 1);
            if (base == null) {
                uploadManager = new UploadManager();
            } else {
                contactOnlyBackend();
                Configuration config = new Configuration.Builder()
                        .zone(new FixedZone(new String[]{base.replaceFirst("^https?://", "")}))
                        .useHttps(false)
                        .build();
                uploadManager = new UploadManager(config);
            }
            setDomains(base);
            // The raw property, trailing slash included, is remembered so the next comparison
            // matches what getProperty returns.
            managerBackend = backend;
        }
        return uploadManager;
    }

    private void contactOnlyBackend() {
        // Turning off Config.isUpload stops the SDK's upload logs; the default branch does not
        // turn it back on if the property is later cleared.
        Config.isUpload = false;
        try {
            // The reflection needs these private static fields to exist under these exact names; a
            // missing field is rethrown unchecked, so uploadManager() then returns no manager.
            Field local = UploadManager.class.getDeclaredField("atomicLocalPrefetch");
            Field cached = DnsPrefetcher.class.getDeclaredField("mDnsCacheKey");
            local.setAccessible(true);
            cached.setAccessible(true);
            ((AtomicBoolean) local.get(null)).set(true);
            // Marking the local prefetch as done and storing a fresh cache key, stamped now with
            // the device's current host IP, makes the SDK treat its prefetch as finished for this
            // network; getToken fills in the scope later.
            dnsCacheKey = new DnsCacheKey(String.valueOf(System.currentTimeMillis()), AndroidNetwork.getHostIP(), null);
            ((AtomicReference<Object>) cached.get(null)).set(dnsCacheKey);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public UploadOptions uploadOptions() {
        // A fresh empty map on each call, so params set for one upload do not carry into the next;
        // the other arguments are null, false, null and null.
        return new UploadOptions(new HashMap<>(), null, false, null, null);
    }

    private static void setDomains(String base) {
        // Without a backend each bucket has its own CDN prefix; with one, all four share base plus
        // "/files/", so objects are told apart only by their keys.
        ICON_DNAME = base == null ? "https://images.cdn-a.example/" : base + "/files/";
        AUDIO_DNAME = base == null ? "https://audio.cdn-a.example/" : base + "/files/";
        VIDEO_DNAME = base == null ? "https://video.cdn-a.example/" : base + "/files/";
        ALBUM_DNAME = base == null ? "https://album.cdn-a.example/" : base + "/files/";
    }

    public String getToken(String bucket) {
        try {
            JSONObject policy = new JSONObject();
            // The policy holds only scope and deadline, and Qiniu checks the deadline against its
            // own clock.
            policy.put("scope", bucket);
            policy.put("deadline", System.currentTimeMillis() / 1000 + TOKEN_EXPIRES);
            String encodedPolicy = UrlSafeBase64.encodeToString(policy.toString());
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // The token is the access key, the URL-safe Base64 HMAC-SHA1 of the encoded policy and
            // the encoded policy, joined by colons; the signature covers the encoded text, not the
            // raw JSON.
            String sign = UrlSafeBase64.encodeToString(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
            String token = ACCESS_KEY + ":" + sign + ":" + encodedPolicy;
            // Set only after the backend setup has run, so a token made before uploadManager()
            // built that setup leaves the cache key without a scope.
            if (dnsCacheKey != null) {
                dnsCacheKey.setAkScope(StringUtils.getAkAndScope(token));
            }
            return token;
        } catch (JSONException | GeneralSecurityException e) {
            // With a fixed algorithm name and key these exceptions are not expected, so they
            // surface unchecked instead of as a checked throws clause.
            throw new IllegalStateException(e);
        }
    }
}
