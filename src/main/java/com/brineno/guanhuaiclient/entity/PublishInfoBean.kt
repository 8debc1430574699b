package com.brineno.guanhuaiclient.entity

class PublishInfoBean
