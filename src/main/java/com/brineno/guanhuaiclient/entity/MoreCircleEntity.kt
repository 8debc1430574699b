/*
 * An empty class with no state; instances are interchangeable placeholders.
 */
package com.brineno.guanhuaiclient.entity

class MoreCircleEntity
