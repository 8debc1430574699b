/*
 * Marker class with no fields or body; only its type carries meaning.
 */
package com.brineno.guanhuaiclient.entity

class BusinessCartBuyEvent
