/*
 * Declares a memberless class whose instances carry no data at all.
 */
package com.brineno.guanhuaiclient.entity

class MessageListEntity
