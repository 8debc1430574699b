/*
 * Data class grouping one form's inputs: user and department ids and names, attachment data, other
 * files, cost items, and four Boolean flags named for routing to further departments.
 */
package com.brineno.guanhuaiclient.entity

data class startProcessFormData(
    val importantLevel: Int,
    val userId: Int,
    val userName: String,
    val annexImgs: String,
    val otherFiles: List<OtherFile>,
    val ownDeptCode: String,
    val deptCode: String,
    val deptName: String,
    val deptLeader: String,
    val flowToLegal: Boolean,
    val flowToFinance: Boolean,
    val projectName: String,
    val costList: List<CostListItem>,
    val flowToTechOfficer: Boolean,
    val flowToFinancialOfficer: Boolean
)
