package com.brineno.guanhuaiclient.entity

/**
 * 待办/已办任务的查询条件（含流程变量）
 */
class TaskQueryParams(val pageNo: Int = 1, val pageSize: String = "")
