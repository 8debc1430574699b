package com.brineno.guanhuaiclient.entity

class SquareEntity
