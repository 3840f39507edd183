/*
 * Lets the user bet on the SP or DP motor: the typed digits expand to every SP or DP pana that
 * uses only those digits, and each becomes a bid row. The game_type extra picks the list, and
 * every value except "dp_motor" means SP. onCreate inflates the layout and hands its views to
 * PanaListActivity.setUp, which then calls generate on each add and onWindowLoaded once the bid
 * window arrives.
 */
package com.alvelor.bating

import android.os.Bundle

import com.alvelor.R
import com.alvelor.databinding.ActivityMotorGameBinding

/**
 * SP or DP motor (game_type sp_motor or dp_motor): the digits typed give every SP (or DP) pana
 * made only of those digits.
 */
class MotorGameActivity : PanaListActivity() {

    private lateinit var binding: ActivityMotorGameBinding
    private var sp = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMotorGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any game_type other than "dp_motor", a missing extra included, gives SP.
        sp = intent.getStringExtra("game_type") != "dp_motor"
        binding.motorTitleTv.text = if (sp) "SP Motor" else "DP Motor"
        setUp(Views(binding.motorBackBtn, binding.motorWalletTv, findViewById(R.id.motor_session_spinner),
            binding.motorPointsEt, findViewById(R.id.motor_add_btn), binding.motorRecycler, binding.motorSubmitBtn,
            binding.motorBidCount, binding.motorTotalPoints, binding.motorTableHeader, binding.motorBottomBar,
            binding.motorProgress))
    }

    override fun onWindowLoaded() {
        // The date is known only after the bid window loads, so it is shown here, not in onCreate.
        binding.motorDateTv.text = date
    }

    override fun adapter(onDelete: (Int) -> Unit) = MotorBetAdapter(panaList, pointsList, sessionList, onDelete)

    override fun generate(): List<String>? {
        val digits = binding.motorDigitEt.text.toString().trim()
        // Keeps a pana when each of its digits occurs somewhere in the typed string; for example,
        // typed "1234" keeps "123" if listed and drops any pana that holds a 5.
        val panas = (if (sp) SpecialBidActivity.SP else SpecialBidActivity.DP)
            .filter { pana -> pana.all { digits.contains(it) } }
        // Checked after filtering: the input must be 3 to 10 digits and must give at least one
        // pana, else the error shows and null stops onAdd.
        if (!digits.matches(Regex("\\d{3,10}")) || panas.isEmpty()) {
            binding.motorDigitEt.error = "Enter 3 to 10 motor digits"
            return null
        }
        // The digit field is cleared only when panas are returned.
        binding.motorDigitEt.text.clear()
        return panas
    }
}
