/*
 * An empty class with no properties, so instances hold nothing.
 */
package com.brineno.guanhuaiclient.entity

class MeetingResponse
