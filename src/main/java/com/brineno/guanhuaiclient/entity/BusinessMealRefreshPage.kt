/*
 * Declares a bare class with no members, carrying nothing beyond its type.
 */
package com.brineno.guanhuaiclient.entity

class BusinessMealRefreshPage
