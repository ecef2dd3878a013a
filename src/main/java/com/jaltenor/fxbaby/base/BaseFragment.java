/*
 * Spreads setup over the fragment lifecycle: the presenter lives from onCreate to onDestroy, while
 * view binding and data loading follow each created view, so a rebuilt page rebinds and reloads.
 */
package com.jaltenor.fxbaby.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltenor.fxbaby.model.entity.User;
import com.jaltenor.fxbaby.utils.UIUtils;

import butterknife.ButterKnife;

/**
 * Base of the main screen's pages: presenter, layout, view binding, stored user, then loadData.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    protected T mPresenter;
    protected Activity mActivity;
    protected User mUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses; the cast assumes the host context is an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time the view is recreated, for example when a pager rebuilds an off-screen
        // page, so data is fetched again with it.
        initData();
    }

    /** Reloads the stored user, then the page's data. */
    public void initData() {
        // The user is read fresh from preferences, so a login or logout since the last view shows
        // up.
        mUser = UIUtils.loadUserData();
        loadData();
    }

    protected abstract T createPresenter();

    protected abstract int provideContentViewId();

    protected abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views die before the fragment, so bindings are released here while the presenter lives
        // on until onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
