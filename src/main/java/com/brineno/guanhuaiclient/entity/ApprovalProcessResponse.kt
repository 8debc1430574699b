package com.brineno.guanhuaiclient.entity

// oa模块-公文流转节点
class ApprovalProcessResponse
