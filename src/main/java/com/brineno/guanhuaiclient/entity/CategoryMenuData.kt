/*
 * Wraps one page of category rows; the default is an empty list.
 */
package com.brineno.guanhuaiclient.entity

// oa模块-流程分类分页
class CategoryMenuData(val data: Page = Page()) {
    class Page(val rows: ArrayList<CategoryRow> = arrayListOf())
}
