package com.dortaza.logger

import timber.log.Timber

/**
 * The app's log: tagged debug and info lines through Timber, once a tree is planted.
 */
object Logger {

    @JvmStatic
    fun plant(tree: Timber.Tree) {
        Timber.plant(tree)
    }

    @JvmStatic
    fun d(tag: String, message: String?) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        Timber.tag(tag).i(message)
    }
}
