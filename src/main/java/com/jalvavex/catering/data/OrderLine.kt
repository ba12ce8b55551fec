/*
 * Holds one order line as an immutable record. Every property has a default, so an instance can be
 * built with no arguments and copied with changed fields. Prices stay strings, and urgent is
 * nullable yet defaults to 0.
 */
package com.jalvavex.catering.data

data class OrderLine(
    val id: Long = 0,
    val order_id: Long = 0,
    val product_id: Long = 0,
    val cpname: String = "",
    val name: String = "",
    val price: String = "0",
    val quantity: Int = 1,
    val statuss: String = "",
    val chestatus: Int = 1,
    val kitchen_status: Int? = null,
    val remarks: String? = null,
    val remark_tags: String? = null,
    val ordered_at: String? = null,
    val prep_time_minutes: Int? = null,
    val make_started_at: String? = null,
    val make_ended_at: String? = null,
    val abnormal: String? = null,
    val delay_state: Int? = null,
    val line_status: Int? = null,
    val pay_price: String? = null,
    val urgent: Int? = 0,
    val classification_id: Long = 0,
    val course_type: Int = 0
)
