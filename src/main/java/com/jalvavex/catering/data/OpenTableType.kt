/*
 * Gson type token for parsing JSON into a list of string-keyed maps.
 */
package com.jalvavex.catering.data

import com.google.gson.reflect.TypeToken

class OpenTableType : TypeToken<List<Map<String, Any>>>()
