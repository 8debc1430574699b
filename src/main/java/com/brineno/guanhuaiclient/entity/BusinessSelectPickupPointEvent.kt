/*
 * Holds one SelfPickupEntity; as a plain class, equals compares references, not contents.
 */
package com.brineno.guanhuaiclient.entity

class BusinessSelectPickupPointEvent(val mSelfPickupEntity: SelfPickupEntity)
