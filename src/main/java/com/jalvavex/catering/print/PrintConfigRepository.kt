/*
 * Keeps the printer configuration list as one Gson JSON string under a single DataStore
 * preferences key. Reads decode that string into a list. `upsert` and `delete` read the current
 * snapshot, change it in memory, then write the whole list back through `saveAll`.
 */
package com.jalvavex.catering.print

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.UUID

/** 打印机配置仓库（DataStore 永久存储）。 */
class PrintConfigRepository(private val context: Context) {
    private val gson = Gson()
    private val key = stringPreferencesKey("printBeanList")

    /**
     * Emits a new decoded list on every DataStore change, and an empty list while the key has
     * never been written.
     */
    val configs: Flow<List<PrintConfig>> = context.printDataStore.data.map { prefs ->
        val json = prefs[key] ?: return@map emptyList()
        val type = object : TypeToken<List<PrintConfig>>() {}.type
        // If Gson returns null for the stored string, the result falls back to an empty list
        // instead of null.
        gson.fromJson<List<PrintConfig>>(json, type) ?: emptyList()
    }

    suspend fun current(): List<PrintConfig> = configs.first()

    /** 按 id 新增或更新。 */
    suspend fun upsert(config: PrintConfig) {
        val list = current().toMutableList()
        val i = list.indexOfFirst { it.id == config.id }
        // A matching id is replaced at its old position, so order is kept. Otherwise the config is
        // appended: upserting id "b" into [a, c] gives [a, c, b].
        if (i >= 0) list[i] = config else list += config
        saveAll(list)
    }

    suspend fun delete(id: String) {
        // An unknown id leaves the list unchanged, but it is still rewritten.
        saveAll(current().filterNot { it.id == id })
    }

    suspend fun saveAll(list: List<PrintConfig>) {
        context.printDataStore.edit { it[key] = gson.toJson(list) }
    }

    /**
     * A random UUID string gives each new config a distinct id for `upsert` and `delete` to match
     * on.
     */
    fun newId(): String = UUID.randomUUID().toString()
}
