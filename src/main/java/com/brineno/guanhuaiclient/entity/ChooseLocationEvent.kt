/*
 * Carries an address with its id and name, each empty by default.
 */
package com.brineno.guanhuaiclient.entity

class ChooseLocationEvent(
    val address: String = "",
    val addressId: String = "",
    val addressName: String = ""
)
