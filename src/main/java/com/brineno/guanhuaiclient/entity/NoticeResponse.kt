package com.brineno.guanhuaiclient.entity

class NoticeResponse
