package com.brineno.guanhuaiclient.entity

class StoreUserInfo
