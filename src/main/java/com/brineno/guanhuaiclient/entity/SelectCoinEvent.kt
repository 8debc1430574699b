/*
 * Event object carrying the VirtualCoinConfig that was selected.
 */
package com.brineno.guanhuaiclient.entity

class SelectCoinEvent(
    val mVirtualCoinConfig: VirtualCoinConfig
) {

}
