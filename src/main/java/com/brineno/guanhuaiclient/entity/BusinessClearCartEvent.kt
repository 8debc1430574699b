/*
 * Holds one read-only isRefresh flag, which must be passed because it has no default.
 */
package com.brineno.guanhuaiclient.entity

class BusinessClearCartEvent(val isRefresh: Boolean)
