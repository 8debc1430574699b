/*
 * Wraps a single immutable receive-way string as given, with no other state.
 */
package com.brineno.guanhuaiclient.entity

class BusinessChangeReceiveWayEvent(val mReceiveWay: String)
