package com.brineno.guanhuaiclient.entity

class TaskQueryParams
