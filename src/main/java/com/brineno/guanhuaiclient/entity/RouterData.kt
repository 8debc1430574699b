/*
 * Groups route entries with the button permission strings granted alongside them.
 */
package com.brineno.guanhuaiclient.entity

data class RouterData(
    val routerList: List<RouterList>,
    val buttonPermissionList: List<String>
)
