package com.jalvavex.catering.print

import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.data.RegionalFormat

/**
 * 金額列印用:在金額前加上目前地區格式的列印幣別符號([RegionalFormat.printSymbol])。
 *
 * 需要傳入已格式化的金額。
 */
fun printMoney(amount: String) = "${regionalFormat().printSymbol()} $amount"

/**
 * 目前啟動的地區格式;若無法取得(例如 [CateringApp] 尚未初始化),
 * 退回預設 [RegionalFormat.DEFAULT]。
 */
private fun regionalFormat(): RegionalFormat =
    runCatching { CateringApp.instance.regionalFormatRepository.formatState.value }
        .getOrDefault(RegionalFormat.DEFAULT)
