package com.alvelor.transfer

import android.os.Bundle

import com.alvelor.databinding.ActivityPointAddBinding

/** Add money: an amount typed or picked, paid in the chosen UPI app. */
class PointAddActivity : UpiPayActivity() {

    private lateinit var binding: ActivityPointAddBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.addpointPaytm.isChecked = true
        listOf(binding.materialButton1, binding.materialButton2, binding.materialButton3, binding.materialButton4,
            binding.materialButton5, binding.materialButton6).forEach { button ->
            button.setOnClickListener { binding.addpointApppoints.setText(button.text) }
        }
        setUp("Add Money")
    }

    override fun showWallet(amount: String) {
        binding.userpointtxttop.text = "₹ $amount"
    }
}
