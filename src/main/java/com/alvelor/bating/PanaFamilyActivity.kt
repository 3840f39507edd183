/*
 * Turns one valid SP pana into its family of SP panas and adds each as a bid row through
 * PanaListActivity. A pana's family is every SP pana built only from its digits or their cuts
 * whose SpecialBidActivity.sum mod 5 equals that of the typed pana. onCreate hands the layout's
 * views to setUp, and onAdd calls generate and then charges and adds the returned panas.
 */
package com.alvelor.bating

import android.os.Bundle

import com.alvelor.databinding.ActivityPanaFamilyBinding

/**
 * A pana gives its whole family: the panas made of its digits and their cuts (digit + 5, mod 10)
 * with the same digit sum mod 5, as SpecialBidActivity's panel group does.
 */
class PanaFamilyActivity : PanaListActivity() {

    private lateinit var binding: ActivityPanaFamilyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanaFamilyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.panafamTitleTv.text = "Pana Family"
        setUp(Views(binding.panafamBackBtn, binding.panafamWalletTv, binding.panafamSessionSpinner,
            binding.panafamPointsEt, findViewById(com.alvelor.R.id.panafam_add_btn), binding.panafamRecycler,
            binding.panafamSubmitBtn, binding.panafamBidCount, binding.panafamTotalPoints, binding.panafamTableHeader,
            binding.panafamBottomBar, binding.panafamProgress))
    }

    override fun adapter(onDelete: (Int) -> Unit) = PanaFamilyAdapter(panaList, pointsList, sessionList, onDelete)

    override fun generate(): List<String>? {
        val pana = binding.panafamPanaEt.text.toString().trim()
        // Only a pana found in the SP list is accepted.
        if (!SpecialBidActivity.SP.contains(pana)) {
            binding.panafamPanaEt.error = "Enter a valid single pana"
            return null
        }
        // Each digit and its cut, (digit + 5) mod 10; for "123" the set is 1, 6, 2, 7, 3, 8, and
        // for a 7 the cut is (7 + 5) % 10 = 2.
        val allowed = pana.flatMap { listOf(it, '0' + (it - '0' + 5) % 10) }.toSet()
        val target = SpecialBidActivity.sum(pana) % 5
        binding.panafamPanaEt.text.clear()
        // The typed pana itself always passes both tests, so the family is never empty.
        return SpecialBidActivity.SP.filter { p -> p.all { it in allowed } && SpecialBidActivity.sum(p) % 5 == target }
    }
}
