package com.alvelor.retrofit;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's API. Every call posts a JSON body that carries app_key and env_type, and the
 * user's unique_token where the call is about a user.
 */
public interface ApiConnection {
    @POST("register")
    Call<JsonObject> UserRegister(@Body JsonObject body);

    @POST("home")
    Call<JsonObject> HomeDashboard(@Body JsonObject body);

    @POST("gali_games")
    Call<JsonObject> GaliDesawarGames(@Body JsonObject body);

    @POST("add_number")
    Call<JsonObject> AddUpiNumber(@Body JsonObject body);

    @POST("notifications")
    Call<JsonObject> getNotification(@Body JsonObject body);

    @POST("game_status")
    Call<JsonObject> Checkgamestatus(@Body JsonObject body);

    @POST("bid_window")
    Call<JsonObject> Bid_window_currentdate(@Body JsonObject body);

    @POST("submit_bid")
    Call<JsonObject> SubmitBidApi(@Body JsonObject body);

    @POST("bid_history")
    Call<JsonObject> BidHistory(@Body JsonObject body);

    @POST("win_history")
    Call<JsonObject> WinHistory(@Body JsonObject body);

    @POST("bank_details")
    Call<JsonObject> getUserBankDetails(@Body JsonObject body);

    @POST("payment_methods")
    Call<JsonObject> PaymentmethodListAPI(@Body JsonObject body);

    @POST("withdraw_request")
    Call<JsonObject> WithdrowpointRequest(@Body JsonObject body);

    @POST("withdraw_history")
    Call<JsonObject> WithdrowTransactionHistory(@Body JsonObject body);

    @POST("add_fund")
    Call<JsonObject> AddFund(@Body JsonObject body);

    @POST("deposit_history")
    Call<JsonObject> DepositHistory(@Body JsonObject body);

    @POST("wallet_history")
    Call<JsonObject> WalletTransactions(@Body JsonObject body);

    @POST("transfer")
    Call<JsonObject> TransferPoints(@Body JsonObject body);
}
