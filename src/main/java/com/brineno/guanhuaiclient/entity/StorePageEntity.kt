package com.brineno.guanhuaiclient.entity

class StorePageEntity
