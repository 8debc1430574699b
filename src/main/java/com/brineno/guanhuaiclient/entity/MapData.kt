/*
 * Declares an empty class; instances carry no fields or behavior.
 */
package com.brineno.guanhuaiclient.entity

class MapData
