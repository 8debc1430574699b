package com.brineno.guanhuaiclient.entity

/**
 * 按收文查询的发文列表
 */
class ResponseWrapper
