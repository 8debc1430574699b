/*
 * Empty class with no constructor parameters; its type alone is the payload.
 */
package com.brineno.guanhuaiclient.entity

class BusinessConfirmOrderEvent
