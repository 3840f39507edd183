package com.alvelor

class HomeActivity : BaseActivity() {
    fun setRegisternumberget_Paytm(number: String) {}
    fun setRegisternumberget_Googlepay(number: String) {}
    fun setRegisternumberget_phonepe(number: String) {}
    fun myHideShowProgress(check: Boolean) {}
}
