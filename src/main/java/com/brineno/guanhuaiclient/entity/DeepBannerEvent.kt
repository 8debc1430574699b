/*
 * Carries one banner image URL; as a plain class, two instances compare by identity, not content.
 */
package com.brineno.guanhuaiclient.entity

class DeepBannerEvent(val bannerImageUrl: String)
