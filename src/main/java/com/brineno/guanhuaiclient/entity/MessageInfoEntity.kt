/*
 * An empty class: no constructor parameters, properties or methods.
 */
package com.brineno.guanhuaiclient.entity

class MessageInfoEntity
