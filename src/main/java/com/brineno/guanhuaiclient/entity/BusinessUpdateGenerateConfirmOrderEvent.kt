/*
 * No properties or methods; any two instances differ only by object identity.
 */
package com.brineno.guanhuaiclient.entity

class BusinessUpdateGenerateConfirmOrderEvent
