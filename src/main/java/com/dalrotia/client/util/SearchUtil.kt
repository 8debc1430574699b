/*
 * Keeps two keyword lists in Hawk storage under separate keys. Each call reads the whole list,
 * changes it and writes it back. Search history is newest first, capped at 20 and holds no
 * duplicates. Help history is oldest first and capped at 6.
 */
package com.dalrotia.client.util

import com.orhanobut.hawk.Hawk

object SearchUtil {

    private const val MAX_COUNT = 20
    private const val HELP_MAX_COUNT = 6

    private const val SEARCH_HISTORY_DATA = "SEARCH_HISTORY_DATA"
    private const val HELP_SEARCH_HISTORY_DATA = "HELP_SEARCH_HISTORY_DATA"

    fun saveHistory(keyword: String) {
        // Once 20 keywords are stored, new ones are dropped rather than replacing old ones. A
        // repeated keyword keeps its old position.
        if (getHistory().size < MAX_COUNT && !getHistory().contains(keyword)) {
            getHistory().apply {
                add(0, keyword)
            }.also {
                // The newest keyword is stored first, so [b, a] plus c is stored as [c, b, a].
                Hawk.put(SEARCH_HISTORY_DATA, it)
            }
        }
    }

    fun delHistory(keyword: String) {
        getHistory().apply {
            remove(keyword)
        }.also {
            Hawk.put(SEARCH_HISTORY_DATA, it)
        }
    }

    fun getHistory(): ArrayList<String> {
        return Hawk.get<ArrayList<String>>(SEARCH_HISTORY_DATA, arrayListOf())
    }

    fun saveHelpHistory(keyword: String) {
        if (keyword.isBlank()) return
        val list = getHelpHistory()
        list.remove(keyword)
        // Full list [a,b,c,d,e,f] plus g gives [b,c,d,e,f,g]. Saving c again moves it to the end.
        if (list.size >= HELP_MAX_COUNT) {
            list.removeAt(0)
        }
        list.add(keyword)
        Hawk.put(HELP_SEARCH_HISTORY_DATA, list)
    }

    fun selectHelpHistory(keyword: String) {
        if (keyword.isBlank()) return
        val list = getHelpHistory().toMutableList()
        list.remove(keyword)
        if (list.size >= HELP_MAX_COUNT) {
            list.removeAt(0)
        }
        list.add(keyword)
        Hawk.put(HELP_SEARCH_HISTORY_DATA, list)
    }

    fun delHelpHistory() {
        Hawk.put(HELP_SEARCH_HISTORY_DATA, arrayListOf<String>())
    }

    fun getHelpHistory(): ArrayList<String> {
        return Hawk.get<ArrayList<String>>(HELP_SEARCH_HISTORY_DATA, arrayListOf())
    }
}
