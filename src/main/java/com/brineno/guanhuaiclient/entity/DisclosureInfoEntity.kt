/*
 * Carries one page of disclosure records with optional paging totals.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class DisclosureInfoEntity(
     var pageSize: Int? = null,
     var total: Int? = null,
     var pages: Int? = null,
     val row: ArrayList<DisclosureEntity>? = null
)
