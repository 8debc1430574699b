/*
 * Event object carrying the string id of a chosen category.
 */
package com.brineno.guanhuaiclient.entity

class SelectCategoryIdEvent(val categoryId: String)
