package com.brineno.guanhuaiclient.entity

/**
 * 待办/已办任务: the process the task belongs to and, for a task, its id and name
 */
data class PageCurrentUserToDoTaskListRows(
    val process: Process = Process(),
    val taskInfo: ProcessTaskRow.TaskInfo = ProcessTaskRow.TaskInfo()
) {
    data class Process(
        val processInstanceId: String? = null,
        val processName: String? = null,
        val formKey: String? = null,
        val startTime: String? = null
    )
}
