package com.brineno.guanhuaiclient.entity

class SignListEntity
