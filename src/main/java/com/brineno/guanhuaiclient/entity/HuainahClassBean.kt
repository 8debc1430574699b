package com.brineno.guanhuaiclient.entity

// Data of ApiService.getHuainhClasslist.
class HuainahClassBean
