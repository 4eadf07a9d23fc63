/*
 * Adds load-once and visibility callbacks to Fragment's user-visible hint, whichever of
 * setUserVisibleHint and onViewCreated comes first. onViewCreated caches the first view it sees.
 * lazyLoad runs once, at the first moment the fragment has a view and is visible. firstLoad blocks
 * any repeat until onDestroy resets every flag. dataLoaded records whether a show was last
 * reported, so onVisibilityChanged(false) follows only a true.
 */
package com.dallatec.thinkbridge.privatebridge.baseview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 主要是解决setUserVisibleHint和onCreateView调用先后问题
 * <p>
 * false--》false--》true：onCreateView--》setUserVisibleHint--》onViewCreated
 * <p>
 * true--》false--》true:setUserVisibleHint--》onCreateView--》onViewCreated
 * <p>
 * 当fragment第一次整个生命周期执行第一种情况，之后的都是第二种情况
 * <p>
 * 懒加载需要满足以下条件
 * <li>数据只加载一次 : {@link #firstLoad} </>
 * <li>可见状态变化时回调 : {@link #dataLoaded} {@link #lazyLoad()} {@link #onVisibilityChanged(boolean)} </>
 * </p>
 */

public abstract class LazyLoadFragment extends Fragment {
    private static final String TAG = "LazyLoadFragment";
    /**
     * Once set, later onViewCreated calls skip the load logic until onDestroy clears it.
     */
    private View cachedView;
    private boolean firstLoad = true;//判断是否第一次加载
    private boolean dataLoaded;//页面数据是否可见
    /**
     * Decides whether super.onViewCreated receives the cached view or the new one.
     */
    private boolean useCachedView = true;//是否使用缓存的view

    /**
     * 设置是否使用缓存的view
     */
    protected void setUseCachedView(boolean useCachedView) {
        this.useCachedView = useCachedView;
    }

    /**
     * 获取界面是否可见
     */
    protected boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    private void resetState() {
        cachedView = null;
        firstLoad = true;
        useCachedView = true;
        dataLoaded = false;
    }

    /**
     * 页面View创建完成
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs only for the first view; a recreated view neither reloads nor resends visibility.
        if (cachedView == null) {
            cachedView = view;
            //此时若用户可见则加载数据
            if (getUserVisibleHint()) {
                // The hint came before the view and setUserVisibleHint skipped it, so the load
                // happens here.
                if (firstLoad) {
                    lazyLoad();
                    firstLoad = false;
                }
                //需要在lazyLoad之后执行，即用户初始可见状态
                onVisibilityChanged(true);
                dataLoaded = true;
            }
        }
        super.onViewCreated(useCachedView ? cachedView : view, savedInstanceState);
    }

    /**
     * 监听Fragment显示和隐藏
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without a view there is nothing to load yet; onViewCreated picks up the visible state
        // later.
        if (cachedView == null) {
            return;
        }
        //若fragment创建完成view首次获得焦点
        if (firstLoad && isVisibleToUser) {
            lazyLoad();
            firstLoad = false;
        }
        if (isVisibleToUser) {
            dataLoaded = true;
            onVisibilityChanged(dataLoaded);
        } else if (dataLoaded) {
            dataLoaded = false;
            onVisibilityChanged(dataLoaded);
        }
    }

    /**
     * 当Fragment显示和隐藏
     *
     * @param isVisibleToUser true 显示，false 隐藏
     */
    protected void onVisibilityChanged(boolean isVisibleToUser) {
    }

    /**
     * 第一次显示数据<限制只能加载一次数据>
     */
    protected void lazyLoad() {

    }
}
