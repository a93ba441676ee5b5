/*
 * Base fragment that inflates the layout id from setContentView(), hands the root view to
 * setupViews, and forwards setUserVisibleHint to onVisible. It keeps the attaching activity in
 * myActivity and the inflated root in rootView for the v() lookups. onCreate, onCreateView,
 * setUserVisibleHint and onStart are final, so subclasses hook in only through setContentView,
 * setupViews, onVisible and the other lifecycle overrides.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public abstract class RenhBaseFragment extends Fragment {
    //Activity在onAttach函数中获得
    public Activity myActivity;
    View rootView;

    /**
     * 保存当前的Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        myActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 封装一下setContentView，加载布局并传给setupViews
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the layout parameters of the root element are not
        // resolved against the container.
        rootView = inflater.inflate(setContentView(), null);

        if (rootView != null) {
            setupViews(rootView);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Field childFragmentManager;
        try {
            // After detach, Fragment's private mChildFragmentManager is set to null by reflection.
            // If the support library in use has no such field, or it cannot be written, onDetach
            // throws a RuntimeException.
            childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 初始化Fragment的页面，相当于旧版本的onCreate中setContentView
     *
     * @return 当前Fragment的布局id
     */
    public abstract int setContentView();

    /**
     * 初始化当前控件
     *
     * @param rootView 由setContentView方法获得的布局View
     */
    public abstract void setupViews(View rootView);

    /**
     * 当前Fragment可见状态变化时由setUserVisibleHint触发
     *
     * @param isVisibleToUser true表示当前可见
     */
    public void onVisible(boolean isVisibleToUser) {
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisible(isVisibleToUser);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 声明一个控件id。传入该id时，自动转换为对应view
     *
     * @param id 控件的Resource Id
     * @return 当前id对应的控件
     */
    public <T extends View> T v(int id) {
        // Uses the root from the last onCreateView, so it may be called only after setupViews has
        // begun; before that rootView is null.
        return v(rootView, id);
    }

    /**
     * 声明一个控件id。传入该id时，自动转换为对应view
     *
     * @param id 控件的Resource Id
     * @return 当前id对应的控件
     */
    public <T extends View> T v(View rootView, int id) {
        // A missing id throws InflateException instead of returning null. The cast to T is
        // unchecked, so a wrong view type fails only where the caller assigns the result.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new InflateException();
        }
        return (T) view;
    }
}
