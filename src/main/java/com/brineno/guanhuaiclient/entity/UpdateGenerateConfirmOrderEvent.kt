/*
 * Declares a class with no fields, so its instances compare equal only by identity.
 */
package com.brineno.guanhuaiclient.entity

class UpdateGenerateConfirmOrderEvent()
