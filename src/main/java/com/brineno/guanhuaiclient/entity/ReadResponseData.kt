package com.brineno.guanhuaiclient.entity

/**
 * 公文已阅结果
 */
class ReadResponseData
