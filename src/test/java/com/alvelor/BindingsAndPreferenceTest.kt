/*
 * Two checks. The first is that every listed view binding inflates through an activity's layout
 * inflater with a detached ViewGroup root. The second is that AppPreference writes to and reads
 * back from shared preferences. Failures are gathered per binding, so one run reports every broken
 * layout at once instead of stopping at the first.
 */
package com.alvelor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.alvelor.databinding.*

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsAndPreferenceTest {

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        // Inflated as the screens do it, through an AppCompat activity's inflater.
        val inflater = Backend.launch(ChooseLanguageActivity::class.java).layoutInflater
        // Each entry is a binding's inflate(LayoutInflater) reference, called without a parent.
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivityAddPaymentTabBinding::inflate, ActivityAddPaymentViaQrBinding::inflate, ActivityBidHistoryBinding::inflate,
            ActivityBidWindowBinding::inflate, ActivityJodiFamilyBinding::inflate, ActivityLoginBinding::inflate,
            ActivityMotorGameBinding::inflate, ActivityNotificationBinding::inflate, ActivityPanaFamilyBinding::inflate,
            ActivityPointAddBinding::inflate, ActivityPointTransferBinding::inflate, ActivityPointWithdrawBinding::inflate,
            ActivityPointWithdrawInBankBinding::inflate, ActivityReferEarnBinding::inflate, ActivityServiceMantainceBinding::inflate,
            ActivitySignUpBinding::inflate, ActivitySpDpTpBinding::inflate, SingleWithdrawHistoryBinding::inflate)
        val failures = bindings.mapNotNull { inflate ->
            try {
                val binding = inflate(inflater)
                // Inflating without a parent must give a root that has no parent and is a
                // ViewGroup; anything else is reported by the binding's toString, and a thrown
                // exception by the reference and the exception.
                if (binding.root.parent != null || binding.root !is ViewGroup) "root of $binding" else null
            } catch (e: Exception) {
                "$inflate: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun appPreferenceSavesAndReadsAndAnUnsavedKeyIsEmpty() {
        val app = RuntimeEnvironment.getApplication()
        // The value lands under the key "MOBILE" in the preferences file the test opens directly,
        // so the helper and raw SharedPreferences must agree.
        AppPreference.savePreference(app, AppPreference.MOBILE, "9876543210")
        assertEquals("9876543210", AppPreference.getPreferenceValueByKey(app, AppPreference.MOBILE))
        assertEquals("9876543210", app.getSharedPreferences("ddboss_app", 0).getString("MOBILE", null))
        // A key that was never saved reads back as an empty string, not null.
        assertEquals("", AppPreference.getPreferenceValueByKey(app, AppPreference.EMAIL))
    }
}
