// Stand-in for RongCloud IM (not served by any registry here): IMKit - registered extension modules and the panel config in use.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> extensionModules = new ArrayList<>();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        extensionConfig = config;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(extensionModules);
    }

    public void registerExtensionModule(IExtensionModule module) {
        extensionModules.add(module);
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        extensionModules.remove(module);
    }
}
