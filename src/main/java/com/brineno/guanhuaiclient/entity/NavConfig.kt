/*
 * Immutable string settings; every field has a default, so construction needs no arguments.
 */
package com.brineno.guanhuaiclient.entity

data class NavConfig(
    val scrow: String = "0",
    val rows: String = "",
    val sectionName: String = "",
    val columns: String = "",
    val size: String = "16:9",
    val shap: String = "",
    val shape: String = "1",
)
