/*
 * Wraps exactly one cart entity so it travels as a single event object.
 */
package com.brineno.guanhuaiclient.entity

class PosAddCartEvent(mAddCartEntity: PosAddCartEntity) {
    val mAddCartEntity: PosAddCartEntity = mAddCartEntity
}
