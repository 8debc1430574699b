/*
 * Empty marker class with no fields or methods, so instances carry nothing but their type.
 */
package com.brineno.guanhuaiclient.entity

class RealNameSuccessEvent
