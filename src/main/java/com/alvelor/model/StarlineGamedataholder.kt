/*
 * Holds one game row; only the two result fields may be null, and GaliDesawarGameList fills this.
 */
package com.alvelor.model

data class StarlineGamedataholder(
    val game_id: String,
    val game_name: String,
    val opentime: String,
    val open_result: String?,
    val close_result: String?,
    val msg: String,
    val msg_status: String,
    val my_char_url: String
)
