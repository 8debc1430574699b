package com.brineno.guanhuaiclient.entity

// 关闭音频播放事件
class CloseAudio
