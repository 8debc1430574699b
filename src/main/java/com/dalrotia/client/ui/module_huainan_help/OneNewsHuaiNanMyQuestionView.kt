/*
 * View contract for the two-tab screen, declaring nothing beyond IView.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.dalrotia.client.net.IView

interface OneNewsHuaiNanMyQuestionView : IView{



}
