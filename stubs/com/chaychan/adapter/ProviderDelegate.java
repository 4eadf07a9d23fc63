// Stand-in for the multiple-item adapter library's provider registry (not served by any registry): providers by view type.
package com.chaychan.adapter;

import android.util.SparseArray;

public class ProviderDelegate {
    private final SparseArray<a_2> providers = new SparseArray<>();

    public void registerProvider(a_2 provider) {
        providers.put(provider.b(), provider);
    }

    a_2 getProvider(int viewType) {
        return providers.get(viewType);
    }
}
