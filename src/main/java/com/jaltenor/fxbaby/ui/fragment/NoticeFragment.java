/*
 * Fragment with no presenter, since createPresenter returns null, that shows the fragment_base
 * layout and loads no data.
 */
package com.jaltenor.fxbaby.ui.fragment;

import com.jaltenor.fxbaby.R;
import com.jaltenor.fxbaby.base.BaseFragment;
import com.jaltenor.fxbaby.base.BasePresenter;

public class NoticeFragment extends BaseFragment {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_base;
    }

    @Override
    protected void loadData() {
    }
}
