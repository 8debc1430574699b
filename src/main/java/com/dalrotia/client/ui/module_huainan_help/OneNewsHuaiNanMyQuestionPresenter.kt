/*
 * Presenter bound to OneNewsHuaiNanMyQuestionView, adding nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.dalrotia.client.base.BasePresenter

class OneNewsHuaiNanMyQuestionPresenter : BasePresenter<OneNewsHuaiNanMyQuestionView>() {

}
