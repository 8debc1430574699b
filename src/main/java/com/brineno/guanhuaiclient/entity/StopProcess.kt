package com.brineno.guanhuaiclient.entity

/**
 * 终止流程请求体
 */
class StopProcess
