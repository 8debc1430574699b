/*
 * Carries the fields of a comment or reply; every field without a default must be passed when
 * constructing it, even as null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only comLevel, repComId and comCont are var, so only these can change after construction.
 */
data class ArticleCommentParams(
    var comLevel: String = "1",//comLevel：评论级别，不传默认为1级评论
    var repComId: String?,//repComId：回复评论的评论id，表示你要回复的是哪个评论
    val appId: String?,//appId：应用id
    var comCont: String?,//comCont：评论内容
    val contId: String?,//contId：内容id
    val dataObjId: String?,//dataObjId：内容对象id
    val objectTitle: String?,//objectTitle：封面标题
    val pid: String = "",//pid：父id，没有就传“”
    val repComUserId: String?,//repComUserId：回复评论的评论用户id，表示你要回复的那个评论是哪个人发的
    val objectId: String? = null,//objectId：回复的回复所属内容的对象id
)
