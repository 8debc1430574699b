/*
 * A class with no properties or methods; instances carry no data.
 */
package com.brineno.guanhuaiclient.entity

class ReportCommentEntity
