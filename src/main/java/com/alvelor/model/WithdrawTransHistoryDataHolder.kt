/*
 * Holds one withdrawal request as received, each of its fields kept as a string.
 */
package com.alvelor.model

data class WithdrawTransHistoryDataHolder(
    val request_no: String,
    val request_amount: String,
    val request_status: String,
    val payment_method: String,
    val remark: String,
    val insert_date: String,
    val payment_receipt: String
)
