/*
 * Declares a class with no members, so it holds no values.
 */
package com.brineno.guanhuaiclient.entity

class NewBaseWidgetData
