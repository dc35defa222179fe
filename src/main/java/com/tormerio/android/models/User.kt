/*
 * Keeps the signed-in user's profile as a Room entity and wraps the account-related API calls that
 * create, refresh or change it. Each network function builds a JSON body where needed, calls a
 * Retrofit service and returns Response.Success with the parsed body, or Response.Error with a
 * message from NetworkUtils.handleErrorResponse. Calls whose reply carries a user (validateOTP,
 * register, updateProfile, sync, changeMobileNumber) pass it through from(), which upserts the row
 * and records its id in Preferences. register also bootstraps the Session, and sync updates or
 * clears the stored point conversion.
 */
package com.tormerio.android.models

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.melmevik.core.api.models.AnonymizeApiModel
import com.melmevik.core_utils.toDate
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.NetworkUtils.toRequestBody
import com.tormerio.android.api.Response
import com.tormerio.android.api.RetrofitInstance
import com.tormerio.android.api.models.ChangeEmailApiModel
import com.tormerio.android.api.models.ChangeMobileNumberAPIModel
import com.tormerio.android.api.models.DeleteAccountApiModel
import com.tormerio.android.api.models.LogOutApiModel
import com.tormerio.android.api.models.MembershipRequirementApiModel
import com.tormerio.android.api.models.RegisterUserModel
import com.tormerio.android.api.models.SyncUserApiModel
import com.tormerio.android.api.models.UserApiModel
import com.tormerio.android.api.models.ValidateMobileNumberApiModel
import com.tormerio.android.api.models.ValidateOtpApiModel
import com.tormerio.android.api.models.VerifyMobileNumberAPIModel
import com.tormerio.android.core.MembershipSchema
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.normalizeMobileNumber
import com.tormerio.android.core.utils.toDate

import java.util.Date

import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

@Entity
data class User(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var name: String,
    var email: String,
    var mobileNumber: String,
    var sessionKey: String? = "",
    var fcmKey: String? = "",


    var genderValue: Int? = null,

    var birthday: Date? = null,

    var stampsUserId: Int? = null,

    var stamps:Int? = 0,

    var statusDisplay:String,

    var statusValue: Int,

    var memberSince:Date? = null,

    var expiringStamps:Int,

    var expiringDate:Date? = null,
){
  // Falls back to RED when no schema matches the stored status value
  val membershipStatus:MembershipSchema get() = MembershipSchema.values().firstOrNull { it.value == statusValue } ?: MembershipSchema.RED

  companion object{
    
    val KEY = "sync-user"
    val GET_UPGRADE_REQUIREMENT = "get-upgrade-requirements"
    /**
     * Delegates entirely to Session, so it reflects the stored session rather than whether a User
     * row exists.
     */
    fun isAuthenticated(context: Context): Boolean = Session.isAuthenticated(context)

    /**
     * Maps the API model into a User, writes it to the database and returns it with the database
     * id filled in. Callers that omit sessionKey store an empty string as the session key. For
     * example, status = null and stamps = null are stored as statusValue = 0 and stamps = 0, which
     * membershipStatus resolves to RED unless a schema uses 0.
     */
    suspend fun from (context: Context,apiModel: UserApiModel, sessionKey:String? = "",db: TormeRioDatabase): User {

      val user = User(
        id = apiModel.id,
        name = apiModel.name,
        email = apiModel.email,
        sessionKey = sessionKey,
        mobileNumber = apiModel.mobileNumber,
        genderValue = apiModel.gender,
        birthday = apiModel.birthday?.toDate(),
        stampsUserId = apiModel.stampsUserId,
        stamps = apiModel.stamps ?: 0,
        statusDisplay = apiModel.statusDisplay ?: "",
        statusValue = apiModel.status ?: 0,
        // Prefer the timestamp, fall back to the formatted date string
        memberSince = apiModel.memberSinceTimestamp?.toDate() ?: apiModel.memberSince?.toDate(),
        expiringStamps = apiModel.expiringStamps ?: 0,
        expiringDate = apiModel.expiringStampsDate?.toDate(),
      )
      
      // The id must come from the upsert so that the "activityUserId" preference written next
      // matches the stored row. The Long result is narrowed to Int.
      user.id = db.userDao().updateOrCreate(user).toInt()
      Preferences(context).set("activityUserId", user.id)

      return user

    }

    /**
     * Returns whatever the DAO's first() yields, or null when the table is empty. This is a plain,
     * non-suspending call, so it runs on the caller's thread.
     */
    fun currentUser(db: TormeRioDatabase): User? {
      return db.userDao().first()
    }

    /**
     * Uses the unauthenticated service. A successful status with a null body is not treated as
     * success: it falls through to the error path, carrying the success status code.
     */
    suspend fun validateMobileNumber(context: Context, mobileNumber: String): Response<ValidateMobileNumberApiModel>{
      
      val params = JSONObject()
      params.put("mobile_number", mobileNumber.normalizeMobileNumber())
      val response = RetrofitInstance.authenticationApiService(context)
        .validateMobileNumber(params.toRequestBody())
      
      when{
        response.isSuccessful ->{
          response.body()?.let {
            return Response.Success(it)
          }
        }
      }
      
      // A missing error body is replaced with an empty one, so handleErrorResponse always receives
      // a ResponseBody.
      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )
      
      return Response.Error(
        message = errorMessage,
        original = response
      )
    }

    /**
     * Checks the OTP for the normalized number. On success, stores the returned user together with
     * the session key. Unlike register, it does not call Session.bootstrap here.
     */
    suspend fun validateOTP(context: Context, otp: String, mobileNumber: String, room: TormeRioDatabase): Response<ValidateOtpApiModel> {
      val params = JSONObject()
      params.put("otp", otp)
      params.put("mobile_number", mobileNumber.normalizeMobileNumber())
      val response = RetrofitInstance.authenticationApiService(context)
        .validateOTP(params.toRequestBody())

      when{
        response.isSuccessful && response.body() != null ->{
          response.body()?.let {
            // A "session_key" response header overrides the key in the body. The stored user and
            // the returned model both carry the header value.
            response.headers()["session_key"]?.let { session_key ->
              it.sessionKey = session_key
            }

            // When the reply has no user, nothing is stored, but the call still returns success.
            it.user?.let { userResponse ->
              from(context, userResponse, db = room, sessionKey = it.sessionKey)
            }
            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )
    }

    /**
     * Sends the caller-built payload as is. Nothing is normalized here, so the caller must format
     * the mobile number.
     */
    suspend fun register(context: Context, payload: JSONObject, room: TormeRioDatabase): Response<RegisterUserModel> {
      val response = RetrofitInstance.authenticationApiService(context)
        .register(payload.toRequestBody())
      
      when{
        response.isSuccessful && response.body() != null ->{
          response.body()?.let {

            // The session is bootstrapped before the user row is written. A missing session key
            // becomes an empty string rather than skipping the bootstrap.
            Session.bootstrap(context, it.sessionKey ?: "")
            it.user?.let { userResponse ->
              from(
                context,
                userResponse,
                db = room, 
                sessionKey = it.sessionKey
                )
            }
            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )
      
    }

    /**
     * Uses the session-authenticated service. It re-stores the returned user with whatever session
     * key the reply contains, which may be null.
     */
    suspend fun updateProfile(context: Context, payload: JSONObject, timsDb: TormeRioDatabase): Response<RegisterUserModel> {
      val response = RetrofitInstance.authenticationSessionApiService(context)
        .updateProfile(payload.toRequestBody())

      when{
        response.isSuccessful && response.body() != null ->{
          response.body()?.let {

            it.user?.let { userResponse ->
              from(
                context,
                userResponse,
                db = timsDb,
                sessionKey = it.sessionKey
              )
            }
            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )

    }

    /**
     * Returns the server reply only. The local User row keeps the old email until a later call
     * passes a user through from().
     */
    suspend fun changeEmail(context: Context,email: String): Response<ChangeEmailApiModel> {
      val params = JSONObject()
      params.put("email", email)

      val response = RetrofitInstance.authenticationSessionApiService(context)
        .changeEmail(params.toRequestBody())

      when{
        response.isSuccessful && response.body() != null ->{
          response.body()?.let {
            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )

    }

    /**
     * Refreshes the local user from the server. No session key is passed, so the stored row's
     * sessionKey is set to the default empty string.
     */
    suspend fun sync(context: Context, db: TormeRioDatabase): Response<SyncUserApiModel> {
      val response = RetrofitInstance.authenticationSessionApiService(context)
        .sync()

      when{
        response.isSuccessful && response.body() != null ->{

          response.body()?.let {
            from(context, it.user, db = db)

            // Clearing on a null settings value prevents a previous point conversion from
            // outliving a sync that no longer reports one.
            if (it.settings != null) {
              Session.setPointConversion(context, it.settings)
            } else {
              Session.clearPointConversion(context)
            }

            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )

    }

    /**
     * Uses the unauthenticated service and always sends the UPDATE_MOBILE_NUMBER purpose, together
     * with the normalized number.
     */
    suspend fun verifyMobilePhone(context: Context, mobileNumber: String): Response<VerifyMobileNumberAPIModel>{

      val params = JSONObject()
      params.put("mobile_number", mobileNumber.normalizeMobileNumber())
      params.put("purpose", VerifyMobileNumberPurpose.UPDATE_MOBILE_NUMBER.value)

      val response = RetrofitInstance.authenticationApiService(context)
        .verifyMobileNumber(params.toRequestBody())

      when{
        response.isSuccessful ->{
          response.body()?.let {
            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )
    }

    /**
     * On success, stores the user from the reply without a session key, as sync does.
     */
    suspend fun changeMobileNumber(context: Context, mobileNumber: String, timsDb: TormeRioDatabase): Response<ChangeMobileNumberAPIModel>{

      val params = JSONObject()
      params.put("mobile_number", mobileNumber.normalizeMobileNumber())

      val response = RetrofitInstance.authenticationSessionApiService(context)
        .changeMobileNumber(params.toRequestBody())

      when{
        response.isSuccessful && response.body() != null ->{
          response.body()?.let {
            from(
              context,
              it.user,
              db = timsDb
            )

            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )

    }

    /**
     * Reports only the server result. No session or database state is changed here.
     */
    suspend fun deleteUser(context: Context): Response<DeleteAccountApiModel>{

      val response = RetrofitInstance.authenticationSessionApiService(context)
        .deleteAccount()

      when{
        response.isSuccessful ->{
          return Response.Success(response.body()!!)
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )
    }

    /**
     * Calls the core library's RetrofitInstance, not this app's. Errors are still formatted by
     * this app's NetworkUtils.
     */
    suspend fun anonymize(context: Context): Response<AnonymizeApiModel>{

      val response = com.melmevik.core.api.RetrofitInstance.authApiService(context)
        .anonymize()

      when{
        response.isSuccessful ->{
          return Response.Success(response.body()!!)
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )
    }

    /**
     * Uses the membership service for the given merchant. A non-null body is cached through
     * Preferences.setUpgradeRequirement before it is returned, so a later read sees the latest
     * requirement even if the caller ignores the result.
     */
    suspend fun getUpgradeRequirement(context: Context, merchantId: Int): Response<MembershipRequirementApiModel>{

      val response = RetrofitInstance.membershipApiService(context)
        .upgradeRequirement(merchantId)

      when{
        response.isSuccessful ->{

          val appPreferences = Preferences(context)

          response.body()?.let {

            appPreferences.setUpgradeRequirement(it)

            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )

    }

    /**
     * Only performs the server call. The Session and the User table are left untouched, and a
     * successful reply with no body is returned as an error.
     */
    suspend fun logOut(context: Context): Response<LogOutApiModel> {

      val response = RetrofitInstance.authenticationSessionApiService(context).logOut()

      when{
        response.isSuccessful ->{

          response.body()?.let {
            return Response.Success(it)
          }
        }
      }

      val errorMessage = NetworkUtils.handleErrorResponse(
        response.code(),
        response.errorBody() ?: "".toResponseBody()
      )

      return Response.Error(
        message = errorMessage,
        original = response
      )
    }
  }
}
