/*
 * A task row nests its process's variables and the task's id and name. Every level has defaults,
 * so a missing object yields empty values instead of a null parent.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 公文待办/已办任务（带流程变量）
 */
data class ProcessTaskRow(
    val process: Process = Process(),
    val taskInfo: TaskInfo = TaskInfo()
) {
    data class Process(
        val variables: Variables = Variables()
    )

    data class Variables(
        val receiptId: String? = null,
        val receiptTitle: String? = null,
        val receiptDocId: String? = null,
        val sourceDocOrganization: String? = null,
        val registrationDate: String? = null,
        val modelKey: String? = null
    )

    /**
     * Also the task type of PageCurrentUserToDoTaskListRows.
     */
    data class TaskInfo(
        val taskId: String? = null,
        val taskName: String? = null
    )
}
