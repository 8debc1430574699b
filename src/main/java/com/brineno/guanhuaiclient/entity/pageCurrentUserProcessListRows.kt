package com.brineno.guanhuaiclient.entity

/**
 * 当前用户发起的流程 (and 全部申请): the process and its current task, whose name is the step it is at,
 * as a task row holds them
 */
typealias pageCurrentUserProcessListRows = PageCurrentUserToDoTaskListRows
