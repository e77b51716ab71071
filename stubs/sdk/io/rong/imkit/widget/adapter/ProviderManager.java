// Stand-in for RongCloud IM (not served by any registry here): IMKit - picks the provider for an item; later providers win, one per class.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();

    public void addProvider(IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == provider.getClass()) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    public int getProviderIndex(T item) {
        for (int i = providers.size() - 1; i > 0; i--) {
            if (providers.get(i).isItemViewType(item)) return i;
        }
        return 0;
    }

    public IViewProvider<T> getProvider(int index) {
        return providers.get(index);
    }
}
