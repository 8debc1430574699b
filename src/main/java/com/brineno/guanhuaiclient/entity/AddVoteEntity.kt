package com.brineno.guanhuaiclient.entity

// Data of ApiService.addVote.
class AddVoteEntity
