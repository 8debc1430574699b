package com.brineno.guanhuaiclient.entity

class ReportThemeHotEntity
