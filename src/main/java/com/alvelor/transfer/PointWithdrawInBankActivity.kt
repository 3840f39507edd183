/*
 * Lets the user ask to withdraw wallet points to a bank account, and shows past withdrawal
 * requests. onCreate reads the withdraw status flag from the launching intent and calls
 * initValues, which binds the views and starts three requests: withdrawal history, payment methods
 * with limits, and saved bank details. onResume starts the first two again. Their callbacks fill
 * the fields that the submit handler later checks: wallet amount, last request status and min/max
 * amounts. A valid submission goes to RetrofitWithdrowfund. Every request except the silent
 * history refresh shows a shared overlay that blocks touches until its callback hides it.
 */
package com.alvelor.transfer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.all_adapter.WithdrawTransHistoryRecyclerAdapter
import com.alvelor.model.WithdrawTransHistoryDataHolder
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State is spread over lateinit views, set in initValues, and plain fields that the network
 * callbacks overwrite. The submit handler reads those fields, so its checks use whatever the
 * latest responses left.
 */
class PointWithdrawInBankActivity : BaseActivity() {
    lateinit var session: MySession
    lateinit var progressBar: RelativeLayout
    lateinit var userback: ImageView
    lateinit var app_key: AppKeyHolderClass
    lateinit var walletpoint: TextView
    lateinit var submitButton: Button
    lateinit var recyclerView: RecyclerView
    lateinit var timingstv: TextView
    lateinit var with_Point_value: EditText

    /**
     * Each of these is built as "" + extra, so a missing extra becomes the text "null" rather than
     * empty. For Withdraw_status, that makes the "1" check on submit fail.
     */
    lateinit var Min_Withdraw: String
    lateinit var Max_Withdraw: String
    lateinit var Withdraw_status: String
    /**
     * Filled from the history responses. The value "0" blocks a new submission as pending, and the
     * initial empty string does not block.
     */
    var last_request_status: String = ""


    /**
     * The payment-method response replaces these strings, and the submit handler parses them with
     * toInt. They must therefore hold plain integer text when the button is pressed; the "0"
     * defaults let a press before any response get through.
     */
    var minwithdrawamt = "0"
    var maxwithdrawamt = "0"


    /**
     * The history callback rebuilds this list, and a new adapter is made over it on each
     * successful response.
     */
    var adapterarrylist: ArrayList<WithdrawTransHistoryDataHolder> = ArrayList()

    /**
     * Holds a label for each payment method of type 2, 3 or 4 from the payment-method response.
     * The list is cleared before the request and again when the response arrives.
     */
    val categories: MutableList<String> = ArrayList<String>()

    /**
     * These are only shown to the user, in the timing text and in the closed-window message.
     * Whether a withdrawal is allowed depends on Withdraw_status, not on these times.
     */
    var withdraw_open_time: String = ""
    var withdraw_close_time: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
       
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_withdraw_in_bank)
        Min_Withdraw = "" + intent.getStringExtra("min_withdraw")
        Max_Withdraw = "" + intent.getStringExtra("max_withdraw")
        Withdraw_status = "" + intent.getStringExtra("withdraw_status")
        initValues()

        // In history-only mode the withdraw form container is hidden and the title changed. The
        // history list and its requests still run.
        if (intent.getBooleanExtra("history_only", false)) {
            findViewById<View>(R.id.layer2).visibility = View.GONE
            findViewById<TextView>(R.id.welcometxt).text = "Withdraw History"
        }

        userback.setOnClickListener {
            onBackPressed()
        }



        // The history refresh is asynchronous, so its new wallet amount and request status only
        // apply to later presses. This press is checked against the values already stored.
        submitButton.setOnClickListener {
            Retrofitwithdrawhistoryinside()
            val with_point: String = with_Point_value.text.toString()

            // toIntOrNull returns null for empty text, non-digits, or numbers outside the Int
            // range. All of these show the field error and send nothing.
            if (with_point.toIntOrNull() == null) {
                with_Point_value.error = "Enter values!"
            } else {

                // Only text that fits an Int gets here; a longer number takes the error above.
                val cast_with_point: Int = with_point.toInt()
                val cast_max_point: Int = maxwithdrawamt.toInt()
                val cast_min_point: Int = minwithdrawamt.toInt()
                // Undoes the "₹ " prefix that the history callbacks add. For example, "₹ 250"
                // becomes 250 and "₹ 250.50" also 250. Before any history response the text is
                // empty and reads 0.
                val cast_wallet_point: Int = walletpoint.text.toString().replace("₹ ", "").toDoubleOrNull()?.toInt() ?: 0


                Log.d("withdrawwww", "onCreate: " + Withdraw_status)

                // Checks run in order: status, wallet, minimum, pending request, maximum. Example
                // with wallet "₹ 500", min "100", max "1000": entering 600 gives the wallet error
                // and 50 gives the minimum error. Entering 300 gives the pending error if
                // last_request_status is "0", and otherwise sends the request.
                if(Withdraw_status.equals("1")){
                    if (cast_with_point <= cast_wallet_point) {
                        if(cast_with_point<cast_min_point){
                            AppDelegate.showAnimatedSnackBarError(
                                findViewById(android.R.id.content),
                                "Should be greater than minimum point:" + cast_min_point, this
                            )
                        }
                        else if(last_request_status.equals("0")){
                            AppDelegate.showAnimatedSnackBarError(
                                findViewById(android.R.id.content),
                                "Previous Request Pending!", this
                            )
                        }
                        else if (cast_with_point > cast_max_point) {
                            AppDelegate.showAnimatedSnackBarError(
                                findViewById(android.R.id.content),
                                "Should be less than maximum withdraw limit : " + Max_Withdraw, this
                            )
                        } else {
                            RetrofitWithdrowfund()
                        }
                    } else {
                        AppDelegate.showAnimatedSnackBarError(
                            findViewById(android.R.id.content),
                            "Should be less than wallet point:" + cast_wallet_point, this
                        )
                    }
                }else{
                    AppDelegate.showAnimatedSnackBarError(
                        findViewById(android.R.id.content),
                        "You can withdraw only between "+withdraw_open_time+" to "+withdraw_close_time, this
                    )
                }

            }
        }
    }

    /**
     * onResume also runs right after onCreate, so on first start the history and payment-method
     * requests are each sent twice.
     */
    override fun onResume() {

        Retrofitwithdrawhistory()
        retrofitCheckWithdrawCondition()
        super.onResume()
    }


    /**
     * Must run before any listener or callback touches the lateinit views and session, which is
     * why onCreate calls it before setting listeners.
     */
    private fun initValues() {

        userback = findViewById(R.id.userbackbut)
        progressBar = findViewById(R.id.progressbar2)
        session = MySession(applicationContext)
        walletpoint = findViewById(R.id.updatedpointtxt)
        submitButton = findViewById(R.id.user_submit_Button)
        recyclerView = findViewById(R.id.withdraw_point_recyclerview)
        timingstv = findViewById(R.id.timingstv)
        with_Point_value = findViewById(R.id.withdraw_pointsvalue)

        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = llm

        Retrofitwithdrawhistory()
        retrofitCheckWithdrawCondition()
        retrofitCheckNumber()


    }


    /**
     * Prefills the bank fields from the saved payment details. A missing or null field becomes an
     * empty string instead of "null".
     */
    private fun retrofitCheckNumber() {

        // Same flow as the other requests: a JSON body with app key, env type and the session user
        // id, with the overlay shown until a callback ends.
        myHideShowProgress(true)
        val jsonvalues = JsonObject()
        jsonvalues.addProperty("app_key", AppKeyHolderClass().appKey)
        jsonvalues.addProperty("env_type", "Prod")
        jsonvalues.addProperty("unique_token", session.session_userid)
        RetrofitClient.service.getUserBankDetails(jsonvalues).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    // The status element is turned into text and its quotes removed, so both the
                    // JSON string "true" and the boolean true match. A missing key becomes "null"
                    // and leaves the fields empty.
                    if (("${response.body()?.get("status")}".replace("\"", "")) == "true") {

                        val mainobj: JsonObject? = response.body()?.getAsJsonObject("payment_details")
                        findViewById<EditText>(R.id.withdrawal_ac_bankname).setText(mainobj?.get("bank_name")?.takeUnless { it.isJsonNull }?.asString
                                ?: "")
                        findViewById<EditText>(R.id.withdrawal_acname).setText(mainobj?.get("ac_holder_name")?.takeUnless { it.isJsonNull }?.asString
                                ?: "")
                        findViewById<EditText>(R.id.withdrawal_ac_number).setText(mainobj?.get("ac_number")?.takeUnless { it.isJsonNull }?.asString
                                ?: "")
                        findViewById<EditText>(R.id.withdrawal_ac_ifsc).setText(mainobj?.get("ifsc_code")?.takeUnless { it.isJsonNull }?.asString
                                ?: "")


                        // Every outcome of this callback hides the overlay again, so the screen
                        // does not stay untouchable.
                        myHideShowProgress(false)
                    } else {
                        myHideShowProgress(false)
                    }
                } else {
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call : Call<JsonObject>, t: Throwable) {
                Toast.makeText(
                        applicationContext,
                        "Unable to Connect to Internet",
                        Toast.LENGTH_LONG
                ).show()
                myHideShowProgress(false)
            }
        })
    }


    /**
     * Loads the payment methods and the withdraw limits. The overlay is shared with the other
     * calls and not counted, so the first callback to finish hides it while others may still be
     * pending.
     */
    private fun retrofitCheckWithdrawCondition() {

        categories.clear()
        myHideShowProgress(true)
        val jsonvalues = JsonObject()
        jsonvalues.addProperty("app_key", AppKeyHolderClass().appKey)
        jsonvalues.addProperty("env_type", "Prod")
        jsonvalues.addProperty("unique_token", session.session_userid)
        RetrofitClient.service.PaymentmethodListAPI(jsonvalues).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    categories.clear()
                    val status: String = "${response.body()?.get("status")}".replace("\"", "")

                    // The limits and the note are updated before the status is checked, so even a
                    // response with status false changes them. A missing key gives the text
                    // "null".
                    minwithdrawamt = "${response.body()?.get("min_amt")}".replace("\"", "")
                    maxwithdrawamt = "${response.body()?.get("max_amt")}".replace("\"", "")
                    findViewById<TextView>(R.id.notewithdrawal).text =
                        "→ " + getString(R.string.minimum_withdraw) + minwithdrawamt

                    if (status == "true") {
                        // When status is "true", the response must contain a "result" array,
                        // because !! throws otherwise.
                        val methods = response.body()?.getAsJsonArray("result")!!
                        for (i in 0 until methods.size()) {
                            val method = methods.get(i) as JsonObject
                            // Types and values are read as element text with quotes removed. Types
                            // other than "2", "3" and "4" add no label.
                            val type = method.get("type").toString().replace("\"", "")
                            val phone_value = method.get("value").toString().replace("\"", "")
                            if (type.equals("2")) {
                                categories.add("Paytm      " + phone_value)
                            }
                            if (type.equals("3")) {
                                categories.add("Google Pay " + phone_value)
                            }
                            if (type.equals("4")) {
                                categories.add("Phonepe      " + phone_value)
                            }


                        }


                        myHideShowProgress(false)
                    } else {
                        myHideShowProgress(false)
                    }
                } else {
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call : Call<JsonObject>, t: Throwable) {

                AppDelegate.showAnimatedSnackBarError(
                    findViewById(android.R.id.content),
                    getString(R.string.unable_to_connect), this@PointWithdrawInBankActivity
                )
                myHideShowProgress(false)
            }
        })
    }


    /**
     * Sends the withdrawal with the amount field and the four bank fields, which are trimmed. Only
     * the submit handler and a successful result for request code 120 call it.
     */
    private fun RetrofitWithdrowfund() {

        val withdrawAmount = with_Point_value.text.toString()


        val withdrawal_acname = findViewById<EditText>(R.id.withdrawal_acname).text.toString().trim()
        val withdrawal_ac_number = findViewById<EditText>(R.id.withdrawal_ac_number).text.toString().trim()
        val withdrawal_ac_bankname = findViewById<EditText>(R.id.withdrawal_ac_bankname).text.toString().trim()
        val withdrawal_ac_ifsc = findViewById<EditText>(R.id.withdrawal_ac_ifsc).text.toString().trim()

        // The amount was already copied into withdrawAmount above, so clearing the field here does
        // not change what is sent.
        with_Point_value.text.clear()


        myHideShowProgress(true)
        val jsonvalues = JsonObject()
        jsonvalues.addProperty("app_key", AppKeyHolderClass().appKey)
        jsonvalues.addProperty("env_type", "Prod")
        jsonvalues.addProperty("unique_token", session.session_userid)
        jsonvalues.addProperty("request_amount", withdrawAmount)
        jsonvalues.addProperty("bank_name", withdrawal_ac_bankname)
        jsonvalues.addProperty("ac_holder_name", withdrawal_acname)
        jsonvalues.addProperty("ac_number", withdrawal_ac_number)
        jsonvalues.addProperty("ifsc_code", withdrawal_ac_ifsc)
        jsonvalues.addProperty("payment_method", "1")
        // The result is handled by RetrofitWithdrowfundCallback, which gets the requested amount
        // and this activity.
        RetrofitClient.service.WithdrowpointRequest(jsonvalues).enqueue(
            RetrofitWithdrowfundCallback(
                withdrawAmount,
                this
            )
        )
    }


    /*Hide & Show Progressbar*/
    fun myHideShowProgress(check: Boolean) {
        // While the overlay is shown, FLAG_NOT_TOUCHABLE makes the window ignore all touches, so
        // nothing on screen can be pressed. Calls are not counted: one false hides it for
        // everyone.
        if (check) {
            progressBar.visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

        } else {
            progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }


    /**
     * Loads the withdrawal history along with the wallet amount, open and close times, and last
     * request status that the submit checks use.
     */
    fun Retrofitwithdrawhistory() {
        adapterarrylist.clear()
        myHideShowProgress(true)
        val jsonvalues = JsonObject()
        jsonvalues.addProperty("app_key", AppKeyHolderClass().appKey)
        jsonvalues.addProperty("env_type", "Prod")
        jsonvalues.addProperty("unique_token", session.session_userid)
        RetrofitClient.service.WithdrowTransactionHistory(jsonvalues).enqueue(object :
            Callback<JsonObject?> {

            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                // The list is cleared again on arrival, so overlapping calls, such as from
                // onCreate and onResume, do not pile up duplicate rows.
                adapterarrylist.clear()
                if (response.isSuccessful) {
                    val status: String = "${response.body()?.get("status")}".replace("\"", "")


                    // These fields are stored before status is checked, so a status false response
                    // still updates the timing text, wallet amount and pending state.
                    withdraw_open_time =
                        "${response.body()?.get("withdraw_open_time")}".replace("\"", "")

                    withdraw_close_time =
                        "${response.body()?.get("withdraw_close_time")}".replace("\"", "")

                    last_request_status =
                        "${response.body()?.get("last_request_status")}".replace("\"", "")

                    val walletamt: String = "${response.body()?.get("wallet_amt")}".replace("\"", "")

                    timingstv.text = "→ "+getString(R.string.withdraw_opentime) +" "+ withdraw_open_time + "\n" + "→ "+getString(R.string.withdraw_closetime) +" "+  withdraw_close_time

                    // The "₹ " prefix here is the exact text that the submit handler strips before
                    // parsing the wallet amount.
                    walletpoint.text = "₹ "+walletamt


                    if (status == "true") {
                        // A successful status must come with a "withdrawdata" array, because !!
                        // throws otherwise.
                        val withdrawData = response.body()?.getAsJsonArray("withdrawdata")!!
                        for (i in 0 until withdrawData.size()) {
                            // Each field is element text with quotes removed, so a missing key
                            // shows as "null" in the row.
                            val request = withdrawData.get(i) as JsonObject
                            val request_no: String =
                                request.get("request_number").toString().replace("\"", "")
                            val request_amount: String =
                                request.get("request_amount").toString().replace("\"", "")
                            val request_status: String =
                                request.get("request_status").toString().replace("\"", "")
                            val payment_method: String =
                                request.get("payment_method").toString().replace("\"", "")
                            val insert_date: String =
                                request.get("insert_date").toString().replace("\"", "")
                            val remark: String = request.get("remark").toString().replace("\"", "")
                            val paymentReceipt: String =
                                request.get("payment_receipt").toString().replace("\"", "")

                            adapterarrylist.add(
                                WithdrawTransHistoryDataHolder(
                                    request_no, request_amount, request_status, payment_method, remark, insert_date, paymentReceipt
                                )
                            )

                        }


                        // A new adapter is set on each response rather than notifying the old one,
                        // so the list always matches adapterarrylist.
                        recyclerView.adapter =
                            WithdrawTransHistoryRecyclerAdapter(applicationContext, adapterarrylist)
                        myHideShowProgress(false)
                    } else {
                        myHideShowProgress(false)
                    }
                } else {
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

                AppDelegate.showAnimatedSnackBarError(
                    findViewById(android.R.id.content),
                    getString(R.string.unable_to_connect), this@PointWithdrawInBankActivity
                )
                myHideShowProgress(false)
            }
        })
    }

    /**
     * Runs on each submit press. It only updates last_request_status and the wallet text, with no
     * overlay, and failures show nothing. Unlike Retrofitwithdrawhistory, it does not read status
     * or touch the list.
     */
    private fun Retrofitwithdrawhistoryinside() {

        val jsonvalues = JsonObject()
        jsonvalues.addProperty("app_key", AppKeyHolderClass().appKey)
        jsonvalues.addProperty("env_type", "Prod")
        jsonvalues.addProperty("unique_token", session.session_userid)
        RetrofitClient.service.WithdrowTransactionHistory(jsonvalues).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {

                    // Without the status check, a body without this key stores "null", which no
                    // longer blocks as pending.
                    last_request_status = "${response.body()?.get("last_request_status")}".replace("\"", "")

                    val walletamt: String = "${response.body()?.get("wallet_amt")}".replace("\"", "")

                    walletpoint.text = "₹ "+walletamt



                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }
        })
    }

    /**
     * For request code 120, only RESULT_OK with a "Result" extra of "Success" sends the
     * withdrawal. A missing extra becomes "null" and, like any other value or a cancel, shows the
     * generic error. Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            120 -> {
                if (resultCode == RESULT_OK) {
                    if ("${data?.getStringExtra("Result")}" == "Success") {
                        RetrofitWithdrowfund()
                    } else {
                        AppDelegate.showAnimatedSnackBarError(
                            findViewById(android.R.id.content),
                            getString(R.string.something_wrong), this
                        )
                    }
                }
                if (resultCode == RESULT_CANCELED) {
                    AppDelegate.showAnimatedSnackBarError(
                        findViewById(android.R.id.content),
                        getString(R.string.something_wrong), this
                    )
                }


            }


        }


    }

}
