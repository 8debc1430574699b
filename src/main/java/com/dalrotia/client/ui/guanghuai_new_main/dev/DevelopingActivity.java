package com.dalrotia.client.ui.guanghuai_new_main.dev;

import com.dalrotia.client.base.BaseActivity;
import com.dalrotia.client.databinding.FragmentEmptyBinding;

/**
 * The page shown for a feature that is still being built: a hint and nothing else.
 */
public class DevelopingActivity extends BaseActivity<DevelopingPresenter, FragmentEmptyBinding> implements DevelopingView {

    @Override
    public void initVariable() {
    }

    @Override
    public void initView() {
        getBinding().tvHint.setText("功能开发中");
    }

    @Override
    public void loadData() {
    }
}
