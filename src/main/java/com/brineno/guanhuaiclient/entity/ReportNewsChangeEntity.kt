package com.brineno.guanhuaiclient.entity

class ReportNewsChangeEntity
