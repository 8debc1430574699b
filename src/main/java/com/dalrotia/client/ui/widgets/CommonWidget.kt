package com.dalrotia.client.ui.widgets

/**
 * Marks the widgets that show one plain news item or list.
 */
interface CommonWidget
