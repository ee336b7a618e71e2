/*
 * Base fragment that caches its root view across view recreations and runs subclass setup from
 * lifecycle callbacks. onCreate stores the host activity and passes the arguments Bundle to
 * handleArguments. On first use onCreateView builds the root from getLayout and calls initView
 * then initData, and onViewCreated then calls initListeners. When the view is recreated the cached
 * root is reused, so initData runs once per instance while initView and initListeners run again.
 */
package com.norletor.haowujiayi.core.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norletor.haowujiayi.core.util.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 基类fragment，类似BaseActivity
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 该Fragment绑定的activity
     */
    protected Activity activity;
    /**
     * 该Fragment绑定的View
     */
    protected View rootView;
    /**
     * 加载一些数据设计到线程操作，用于统计
     */
    protected AtomicInteger loadingCount = new AtomicInteger();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here so onCreateView can inflate the layout from it.
        activity = this.getActivity();
        // 处理Arguments
        this.handleArguments(this.getArguments());
        Logger.log(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("");
        // 渲染View
        if (rootView == null) {
            Object layout = this.getLayout();
            if (layout instanceof View) {
                rootView = (View) layout;
            } else {
                // getLayout is called a second time here, so it must return the same layout id on
                // each call.
                int resId = (int) this.getLayout();
                // Inflated with a null parent, so the layout is not attached here and its root
                // layout params are not resolved against a container; the framework adds it after
                // onCreateView returns.
                rootView = LayoutInflater.from(activity).inflate(resId, null);
            }
            this.initView(rootView);
            this.initData(savedInstanceState);
        } else {
            this.initView(rootView);
            // A view can have only one parent, and the cached root may still sit in the container
            // of its previous view, so it is detached before being returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

        }
        Logger.log(this.getClass().getName());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.log(this.getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned the root, so listeners can bind to views found in
        // initView.
        this.initListeners();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void onVisible() {

    }

    protected void onHidden() {

    }

    /**
     * 通过Bundle获取参数
     */
    protected void handleArguments(Bundle arguments) {


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 初始化各种找到的布局元素，例如ListView等等
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据，例如请求网络数据等
     */
    protected abstract void initData(Bundle savedInstanceState);

    protected abstract Object getLayout();

    /**
     * 初始化事件
     */
    protected abstract void initListeners();


}
