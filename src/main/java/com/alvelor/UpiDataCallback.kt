package com.alvelor

/**
 * Answer of FirebaseHelper.fetchUpiDetails: the QR image address and the payee UPI id, or the
 * reason the read failed.
 */
interface UpiDataCallback {
    /**
     * Either value may be null, so callers check both.
     */
    fun onDataReceived(qrupi: String?, upid: String?)
    fun onError(error: String)
}
