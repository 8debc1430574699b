/*
 * View contract for DevelopingPresenter that adds nothing to IView.
 */
package com.dalrotia.client.ui.guanghuai_new_main.dev;

import com.dalrotia.client.net.IView;

public interface DevelopingView extends IView {
}
