package com.alvelor.transfer

import android.graphics.BitmapFactory
import android.os.Bundle

import com.alvelor.databinding.ActivityAddPaymentViaQrBinding

import java.net.URL

/** Add money through the payee's UPI id and QR code, both from FirebaseHelper. */
class UpiPaymentActivity : UpiPayActivity() {

    private lateinit var binding: ActivityAddPaymentViaQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPaymentViaQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.addpointOthers.isChecked = true
        binding.phonepeNote.text = "Scan the QR code or pay to the UPI id above."
        setUp("Add Money via QR")
    }

    override fun onDataReceived(qrupi: String?, upid: String?) {
        super.onDataReceived(qrupi, upid)
        binding.phonepeNote1.text = upid ?: ""
        if (qrupi.isNullOrEmpty()) return
        Thread {
            try {
                val bitmap = URL(qrupi).openStream().use { BitmapFactory.decodeStream(it) }
                runOnUiThread { binding.qrimage.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                runOnUiThread { onError("Unable to load the QR code") }
            }
        }.start()
    }
}
