package com.brineno.guanhuaiclient.entity

/**
 * 待办/已办任务
 */
class PageCurrentUserToDoTaskListRows
