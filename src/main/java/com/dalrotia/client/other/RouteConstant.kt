/*
 * Holds route path strings as constants, each beginning with a slash. They live in a companion
 * object, so callers read them as RouteConstant.NAME without creating an instance.
 */
package com.dalrotia.client.other

class RouteConstant {
    /**
     * Each entry is a const val, so its value is a compile-time constant that can be inlined where
     * it is used or passed as an annotation argument.
     */
    companion object {
        const val HUAI_NAN_HAO = "/HUAI_NAN_HAO"
        const val MODULE_VOTE = "/MODULE_VOTE"

        //module
        const val MODULE_MAIN = "/MODULE_MAIN"
        const val MODULE_LOGIN = "/MODULE_LOGIN"
        const val MODULE_LIVE = "/MODULE_LIVE"
        const val NEED_LOGIN = "/NEED_LOGIN"
        const val MODULE_POS = "/MODULE_POS"
        const val MODULE_VIDEO = "/MODULE_VIDEO"
        const val MODULE_AUDIO = "/MODULE_AUDIO"
        const val MODULE_CAMERA = "/MODULE_CAMERA"
        const val MODULE_REVIEW = "/MODULE_REVIEW"
        const val MODULE_PROVINCE = "/MODULE_PROVINCE"
        const val MODULE_BUSINESS = "/MODULE_BUSINESS"
        const val MODULE_SHOP = "/MODULE_SHOP"
        /**
         * Unlike the other entries, this path is lowercase rather than a copy of the constant's
         * name, so a string compared against it must be lowercase too.
         */
        const val MODULE_REPORT = "/module_report"
        const val MODULE_HUAINAN_HELP = "/MODULE_HUAINAN_HELP"
        const val MODULE_LEARN = "/MODULE_LEARN"
        const val MEDIA_CONVERGENCE = "/MEDIA_CONVERGENCE"
        const val MODULE_MESSAGE = "/MODULE_MESSAGE"
        const val MODULE_MINE = "/MODULE_MINE"
        const val MODULE_NEWS = "/MODULE_NEWS"
        const val MODULE_SERVICE = "/MODULE_SERVICE"

        const val MODULE_STORE = "/MODULE_STORE"

        const val MODULE_NICE_HUAINAN = "/MODULE_NICE_HUAINAN"
        const val MODULE_ACTIVITY = "/MODULE_ACTIVITY"
        const val MODULE_INTERACTION = "/MODULE_INTERACTION"
        const val MODULE_ASK = "/MODULE_ASK"
    }

}
