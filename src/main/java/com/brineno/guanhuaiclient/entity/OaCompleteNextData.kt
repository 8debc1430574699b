/*
 * Groups a task id, form key, process instance id, comment, variables and next assignees into one
 * immutable value with generated equality and copy.
 */
package com.brineno.guanhuaiclient.entity

data class OaCompleteNextData(
    val taskId: String,
    val formKey: String,
    val processInstanceId: String,
    val comment: String,
    val variables: OaCompleteDataVariables,
    val nextAssignees: NextAssignees
)
