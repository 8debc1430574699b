package com.brineno.guanhuaiclient.entity

/**
 * 审批提交的流程变量
 */
class OaCompleteDataVariables
