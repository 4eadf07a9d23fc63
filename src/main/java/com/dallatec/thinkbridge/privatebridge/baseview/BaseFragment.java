/*
 * Caches the inflated layout in rootView so the page reuses it when its view is recreated, instead
 * of inflating and initialising again. The first onCreateView inflates getLayoutId, binds
 * ButterKnife and runs initView, initData and initListeners once. Later calls detach the cached
 * view from its old parent and bind again. hintReceived and visibleLoaded track visibility, so
 * onVisibilityChanged reports true when the page shows and false only after a show. lazyLoad from
 * LazyLoadFragment is forwarded to loadData, and onDestroy drops rootView.
 */
package com.dallatec.thinkbridge.privatebridge.baseview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import analytics.tracking.page.PageTracker;

/**
 * 统一懒加载的方式
 */
public abstract class BaseFragment extends LazyLoadFragment {

    /**
     * Kept across onDestroyView so the same view tree comes back from the next onCreateView;
     * cleared only in onDestroy.
     */
    protected View rootView;

    /**
     * Set once a hint arrives while a view exists; onViewCreated then skips its own initial
     * visible callback.
     */
    private boolean hintReceived;//是否已收到可见性变化回调
    /**
     * True while a show has been reported, so a hide is reported only after a show.
     */
    private boolean visibleLoaded;//界面是否已经显示
    Unbinder unbinder;
    public Activity activity;

    /**
     * 依附到 activity 时调用
     */
    @Override
    public void onAttach(Context control) {
        super.onAttach(control);
        // The cast requires the host Context to be an Activity.
        activity = (Activity) control;
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化Data
     */
    protected abstract void initData();

    /**
     * 添加事件
     */
    protected abstract void initListeners();

    /**
     * 页面初始化
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 页面初始化,填充布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // First creation only, so the init methods never rerun for a reused view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);

            initView();
            initData();
            initListeners();
            PageTracker.setEnabled(true);

            // Visibility flags start false for the freshly built view.
            resetFlags();
        } else {
            //复用已创建的布局，先从原父布局中移除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Needed because onDestroyView unbinds the previous binding.
            unbinder = ButterKnife.bind(this, rootView);
        }

        return rootView;
    }

    /**
     * 重置状态
     */
    private void resetFlags() {
        visibleLoaded = false;
        hintReceived = false;
    }

    /**
     * Forwards the parent's load-once call to loadData, which subclasses override.
     */
    @Override
    protected void lazyLoad() {
        loadData();
    }

    /**
     * activity完初始化后调用
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a page that is already visible when its view is created and has not yet received
        // any hint.
        if (!hintReceived && getUserVisibleHint()) {
            onVisibilityChanged(true);
            visibleLoaded = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView, which sets unbinder on every view creation.
        unbinder.unbind();
    }

    /**
     * 监听Fragment显示和隐藏
     *
     * @param isVisibleToUser true 可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are ignored; onViewCreated handles the initial
        // state.
        if (rootView == null) {
            return;
        }

        // Example: a true hint reports true; a later false reports false; a second false reports
        // nothing, since visibleLoaded is already false.
        hintReceived = true;
        if (isVisibleToUser) {
            onVisibilityChanged(true);
            visibleLoaded = true;
        } else if (visibleLoaded) {
            onVisibilityChanged(false);
            visibleLoaded = false;
        }
    }

    /**
     * 当Fragment显示和隐藏
     *
     * @param isVisibleToUser true 显示
     */
    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
    }

    protected abstract int getLayoutId();

    protected void loadData() {
    }
}
