// Stand-in for RongCloud IM (not served by any registry here): IMKit - registered extension modules (the kit's default one first) and the panel config in use.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> extensionModules = new ArrayList<>();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    private static class DefaultExtensionModule extends DefaultExtensionConfig implements IExtensionModule {
        @Override
        public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
            // The built-in module contributes no plugins here, so the "+" panel lists only the
            // plugins of modules the app registers. In the kit, the default panel also includes
            // picture and file entries.
            return new ArrayList<>();
        }
    }

    private RongExtensionManager() {
        extensionModules.add(new DefaultExtensionModule());
    }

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
