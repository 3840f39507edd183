/*
 * Holds one language choice; only selected can change, and it starts false.
 */
package com.alvelor.model

data class LanguageModel(
    val code: String,
    val name: String,
    val englishName: String,
    var selected: Boolean = false
)
