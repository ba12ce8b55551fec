/*
 * Gson type token that keeps the generic List<ProductStockRow> type for deserialization.
 */
package com.jalvavex.catering.data

import com.google.gson.reflect.TypeToken

class ProductStatisticsRowsType : TypeToken<List<ProductStockRow>>()
