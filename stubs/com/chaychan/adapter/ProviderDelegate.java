// Stand-in for the multiple-item adapter library's provider registry (not served by any registry): providers by view type.
package com.chaychan.adapter;

import android.util.SparseArray;

public class ProviderDelegate {
    private final SparseArray<BaseItemProvider> providers = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        providers.put(provider.viewType(), provider);
    }

    BaseItemProvider getProvider(int viewType) {
        return providers.get(viewType);
    }
}
