package com.brineno.guanhuaiclient.entity

// Data of ApiService.addDisclosureReplyAudio.
class DisclosureReplyAddAudioSuccessData
