/*
 * A callback with no arguments, for listeners of a subject click.
 */
package com.dalrotia.client.widget

interface OnSubjectClickListener {
    fun onSubjectClick()
}
