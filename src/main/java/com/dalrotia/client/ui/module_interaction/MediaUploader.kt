package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.JsonUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.net.OkHttpNet
import io.reactivex.Observable

/**
 * Uploads the picked pictures and videos of a post one after another and hands on their
 * addresses in the order they were picked (a video's extracted cover last, as the screens add it).
 */
internal object MediaUploader {
    fun upload(files: List<SelectImageEntity>): Observable<List<String>> =
        Observable.fromIterable(files.filter { !it.path.isNullOrEmpty() })
            .concatMap { OkHttpNet.getInstance().upload(if (it.type == SelectImageEntity.TYPE_VIDEO) "2" else "1", it.path) }
            .map { JsonUtils.getString(it, "url") }
            .toList()
            .toObservable()
}
