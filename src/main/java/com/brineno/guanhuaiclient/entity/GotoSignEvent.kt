package com.brineno.guanhuaiclient.entity

/**
 * 用来跳转到签到界面
 * */
class GotoSignEvent {
}
