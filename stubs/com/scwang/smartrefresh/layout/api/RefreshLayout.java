// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshLayout (not served by any registry): the calls the app makes on a refresh layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    /** Colours (resource ids) for the header and footer; the first one is their background. */
    void setPrimaryColorsId(int... primaryColorId);

    /** Display setting from the footer creator (the library's name for it is not known here); the stand-in has no drag animation it could change. */
    void l(boolean enabled);

    /** Display setting from the header and footer creators (the library's name for it is not known here); the stand-in has no drag animation it could change. */
    void m(boolean enabled);

    /** Starts a refresh as if the user had pulled down. */
    void autoRefresh();

    /** Ends the refresh. */
    void finishRefresh();

    /** Ends the load-more. */
    void finishLoadMore();

    /** Ends the refresh after the given delay in ms. */
    void finishRefresh(int delayed);

    /** Ends the load-more after the given delay in ms. */
    void finishLoadMore(int delayed);

    /** Enables or disables pull-to-refresh. */
    void setEnableRefresh(boolean enabled);

    /** Enables or disables pull-up load-more. */
    void setEnableLoadMore(boolean enabled);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
