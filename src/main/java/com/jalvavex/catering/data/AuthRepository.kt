/*
 * Stores the login session in a Preferences DataStore and exposes it as a Flow of AuthState.
 * saveLogin writes the token, the user and the shop list as JSON text and chooses a shop.
 * setShopId changes that choice, and logout removes all four keys. authState decodes the keys
 * again on each emission, while currentAuth takes one snapshot.
 */
package com.jalvavex.catering.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Top-level delegate, so every repository instance shares the single DataStore behind the
 * catering_auth file.
 */
private val Context.authDataStore by preferencesDataStore("catering_auth")

class AuthRepository(private val context: Context) {
    private val gson = Gson()

    private val tokenKey = stringPreferencesKey("token")
    private val shopIdKey = longPreferencesKey("shop_id")
    private val userKey = stringPreferencesKey("user_json")
    private val shopsKey = stringPreferencesKey("shops_json")

    val authState: Flow<AuthState> = context.authDataStore.data.map { prefs ->
        val shops = prefs[shopsKey]?.let {
            // The TypeToken keeps the generic element type, so Gson builds ShopBrief objects
            // instead of untyped maps.
            gson.fromJson<List<ShopBrief>>(it, object : TypeToken<List<ShopBrief>>() {}.type)
        } ?: emptyList()
        AuthState(
            token = prefs[tokenKey].orEmpty(),
            shopId = prefs[shopIdKey] ?: 0L,
            user = prefs[userKey]?.let { gson.fromJson(it, UserInfo::class.java) },
            shops = shops,
        )
    }

    suspend fun currentAuth(): AuthState = authState.first()

    suspend fun logout() {
        context.authDataStore.edit {
            it.remove(tokenKey)
            it.remove(userKey)
            it.remove(shopsKey)
            it.remove(shopIdKey)
        }
    }

    suspend fun saveLogin(data: LoginData) {
        // Without userinfo nothing is written, and any earlier session stays as it was.
        val user = data.userinfo ?: return
        val shops = data.shops.orEmpty()
        context.authDataStore.edit { prefs ->
            prefs[tokenKey] = user.token
            prefs[userKey] = gson.toJson(user)
            prefs[shopsKey] = gson.toJson(shops)
            // Keep the selected shop if it is still in the list, otherwise fall back to the first one
            val current = prefs[shopIdKey] ?: 0L
            // Example: with 7 stored and shops with ids 3 and 5, the id becomes 3. If 5 was
            // stored, it stays.
            if (shops.isNotEmpty() && (current == 0L || shops.none { it.id == current })) {
                prefs[shopIdKey] = shops.first().id
            }
        }
    }

    suspend fun setShopId(shopId: Long) {
        context.authDataStore.edit { it[shopIdKey] = shopId }
    }
}
