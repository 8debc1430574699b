/*
 * Presenter tied to DevelopingView that adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.guanghuai_new_main.dev;

import com.dalrotia.client.base.BasePresenter;

public class DevelopingPresenter extends BasePresenter<DevelopingView> {
}
