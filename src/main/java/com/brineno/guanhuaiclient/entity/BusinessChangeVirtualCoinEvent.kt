/*
 * Carries one immutable flag, isUse, with no default, so callers must supply it.
 */
package com.brineno.guanhuaiclient.entity

class BusinessChangeVirtualCoinEvent(val isUse: Boolean)
