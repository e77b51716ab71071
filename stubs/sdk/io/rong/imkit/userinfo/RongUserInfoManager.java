// Stand-in for RongCloud IM (not served by any registry here): IMKit - user-info cache filled by refreshes and by the app's provider.
package io.rong.imkit.userinfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private RongIM.UserInfoProvider provider;
    private boolean cacheProvided = true;
    private UserInfo currentUserInfo;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo user = cache.get(userId);
        if (user == null && provider != null) {
            user = provider.getUserInfo(userId);
            if (user != null && user.getUserId() != null && cacheProvided) cache.put(user.getUserId(), user);
        }
        return user;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    public void refreshUserInfoCache(UserInfo user) {
        if (user == null || user.getUserId() == null) return;
        UserInfo old = cache.put(user.getUserId(), user);
        if (old == null || !Objects.equals(old.getName(), user.getName()) || !Objects.equals(old.getPortraitUri(), user.getPortraitUri())) {
            RongIMClient.getInstance().notifyStoreChanged();
        }
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setCurrentUserInfo(UserInfo user) {
        currentUserInfo = user;
        refreshUserInfoCache(user);
    }
}
