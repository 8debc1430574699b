package com.brineno.guanhuaiclient.entity

/**
 * 当前用户发起的流程
 */
class pageCurrentUserProcessListRows
