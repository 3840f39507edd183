/*
 * Lets the user pick a digit and any of the SP, DP and TP boxes, and adds as bid rows every pana
 * of the checked kinds whose sum mod 10 is that digit. It fills PanaListActivity's hooks: generate
 * builds the panas, and refresh keeps a type list in step with the rows for SpDpTpAdapter. A clear
 * button deletes all rows at once through removeRows, which refunds their points.
 */
package com.alvelor.bating

import android.os.Bundle

import com.alvelor.databinding.ActivitySpDpTpBinding

/**
 * A digit and the checked SP, DP and TP boxes give every pana of those kinds whose digit sum ends
 * in that digit.
 */
class SpDpTpActivity : PanaListActivity() {

    private lateinit var binding: ActivitySpDpTpBinding
    /**
     * Parallel to panaList, one type per row; refresh rebuilds it before each redraw and the
     * adapter reads it.
     */
    private val typeList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpDpTpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.spdptpTitleTv.text = "SP DP TP"
        // SP starts checked, so a digit alone is enough for the first add.
        binding.spdptpCbSp.isChecked = true
        setUp(Views(binding.spdptpBackBtn, binding.spdptpWalletTv, binding.spdptpSessionSpinner,
            binding.spdptpPointsEt, binding.spdptpAddBtn, binding.spdptpRecycler, binding.spdptpSubmitBtn,
            binding.spdptpBidCount, binding.spdptpTotalPoints, binding.spdptpTableHeader, binding.spdptpBottomBar,
            binding.spdptpProgress))
        // Passes every index to removeRows, so all points return to the wallet before the list
        // empties.
        binding.spdptpClearBtn.setOnClickListener { removeRows(panaList.indices.toList()) }
    }

    override fun adapter(onDelete: (Int) -> Unit) = SpDpTpAdapter(panaList, pointsList, sessionList, typeList, onDelete)

    override fun refresh() {
        // Rebuilt before super.refresh notifies the adapter, so typeList always has the same size
        // as panaList when rows bind.
        typeList.clear()
        panaList.forEach { typeList.add(BidFlow.typeOf(it)) }
        super.refresh()
    }

    override fun generate(): List<String>? {
        val digit = binding.spdptpDigitEt.text.toString().trim()
        val kinds = listOf(binding.spdptpCbSp to SpecialBidActivity.SP, binding.spdptpCbDp to SpecialBidActivity.DP,
            binding.spdptpCbTp to SpecialBidActivity.TP).filter { it.first.isChecked }.flatMap { it.second }
        if (!digit.matches(Regex("\\d")) || kinds.isEmpty()) {
            binding.spdptpDigitEt.error = "Enter a digit 0 to 9 and check SP, DP or TP"
            return null
        }
        // Keeps the panas whose sum mod 10 equals the digit; unlike the other screens, the digit
        // field is not cleared.
        return kinds.filter { SpecialBidActivity.sum(it) % 10 == digit.toInt() }
    }
}
