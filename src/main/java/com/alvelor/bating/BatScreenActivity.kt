package com.alvelor.bating

import com.alvelor.BaseActivity

class BatScreenActivity : BaseActivity() {
    val gridPoints = mutableMapOf<String, String>()
    fun updateGridSummary() {}
}
