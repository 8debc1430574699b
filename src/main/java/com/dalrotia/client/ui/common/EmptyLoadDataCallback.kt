/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.dalrotia.client.ui.common

object EmptyLoadDataCallback : () -> Unit {
    override fun invoke() {

    }
}
