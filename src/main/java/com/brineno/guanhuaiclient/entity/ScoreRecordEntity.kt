package com.brineno.guanhuaiclient.entity

class ScoreRecordEntity
