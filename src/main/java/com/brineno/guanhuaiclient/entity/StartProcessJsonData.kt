/*
 * Immutable holder for a process-start payload; every field is non-null, with variables and
 * callbackVariables typed as Any.
 */
package com.brineno.guanhuaiclient.entity

data class StartProcessJsonData (
     val deploymentId: String,
     val formKey: String,
     val formVersion: Int,
     val avatar: String,
     val formData: String,
     val importance: Int,
     val callbackVariables: Any,
     val variables: Any,
     val businessKey: String
)
