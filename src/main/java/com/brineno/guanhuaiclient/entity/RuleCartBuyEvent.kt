/*
 * Carries a single AddCartEntity, set once at construction and never reassigned.
 */
package com.brineno.guanhuaiclient.entity

class RuleCartBuyEvent(val  mAddCartEntity: AddCartEntity){
}
