/*
 * Wraps a list of ShareEntity rows with paging counts, and every field defaults to null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class ShareInfoEntity(var pageSize: Int? = null,
                           var total: Int? = null,
                           var pages: Int? = null,
                           val row: ArrayList<ShareEntity>? = null)
