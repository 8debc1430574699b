/*
 * Declares an empty class; instances carry neither fields nor behavior.
 */
package com.brineno.guanhuaiclient.entity

class NewFlyCardItem
