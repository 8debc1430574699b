/*
 * Wraps a list of ActivityRecordEntity rows that starts empty by default.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class ActivityRecordListEntity(
    var rows: ArrayList<ActivityRecordEntity> = arrayListOf()
)
