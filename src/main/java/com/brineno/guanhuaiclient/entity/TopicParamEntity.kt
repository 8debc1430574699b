package com.brineno.guanhuaiclient.entity

class TopicParamEntity
