/*
 * Stores vouchers as Room rows in the "vouchers" table and keeps them in step with the voucher
 * API. sync fetches the voucher list. On success it hands the body to the bulk from, which maps
 * each API model through the single-model from and rewrites the table. It then passes the template
 * groups to VoucherGroup. On failure nothing is written. searchPromotionCode is a separate lookup
 * that returns the API result without touching the database.
 */
package com.tormerio.android.models.vouchers

import android.content.Context

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.Response
import com.tormerio.android.api.RetrofitInstance
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.api.models.OmniSearchVoucherApiModel
import com.tormerio.android.api.models.VoucherApiModel
import com.tormerio.android.api.models.VouchersApiModel
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.toDate

import java.util.Date
import okhttp3.ResponseBody.Companion.toResponseBody

@Deprecated("Move to stamps core")
@Entity(tableName = "vouchers")
data class Voucher(
    @PrimaryKey var id: Int,
    @ColumnInfo(name = "code")  var code: String,
    @ColumnInfo(name = "name")  var name: String,
    @ColumnInfo(name = "merchant_name")  var merchantName: String? = "",
    @ColumnInfo(name = "instructions")  var instructions: String? = "",
    @ColumnInfo(name = "description")  var description: String? = "",
    @ColumnInfo(name = "html_terms_and_conditions")  var htmlTermsAndConditions: String? = "",
    @ColumnInfo(name = "is_active")  var isActive: Boolean? = false,
    @ColumnInfo(name = "notes")  var notes: String? = "",
    @ColumnInfo(name = "quantity")  var quantity: Int? = null,
    @ColumnInfo(name = "start_date") var startDate: Date? = null,
    @ColumnInfo(name = "end_date") var endDate: Date? = null,
    @ColumnInfo(name = "terms_and_conditions") var termsAndConditions: String? = "",
    @ColumnInfo(name = "image_url") var imageUrl: String? = "",
    @ColumnInfo(name = "merchant_id") var merchantId: Int = 0,
    @ColumnInfo(name = "group_id") var groupId: Int = 0,
    @ColumnInfo(name = "has_voucher_payment") var isVoucherPayment: Boolean = false,
    @ColumnInfo(name = "template_id", defaultValue = "0") var templateId: Int = 0
){
    companion object {
        val KEY = "vouchers"

        /**
         * Returns Error for a non-2xx status or an empty body. Otherwise it updates the database
         * before returning the parsed body as Success.
         */
        suspend fun sync(context: Context, room: TormeRioDatabase, merchantID: Int? = null): Response<VouchersApiModel> {
            val api = RetrofitInstance.voucherApiService(context)
            val response = api.fetch()
            val body = response.body()

            // An absent error body is replaced by an empty one, so the error handler always
            // receives a body.
            if (!response.isSuccessful || body == null) {
                return Response.Error(
                    NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody()),
                    response,
                    null
                )
            }

            // Voucher rows are rewritten before template groups, and both finish before Success is
            // returned.
            from(room, body, merchantID)
            VoucherGroup.from(body.templateGroups, room)

            return Response.Success(body)
        }

        /**
         * Replaces the stored voucher set with the vouchers from all four buckets of one response.
         */
        suspend fun from(db: TormeRioDatabase, response: VouchersApiModel, merchantID: Int? = null) {
            val vouchers: MutableList<Voucher> = mutableListOf()
            // Buckets are read in this order, and a null bucket is skipped. A voucher listed in
            // two buckets is added twice, and bulkCreate decides how the repeated id is stored.
            val buckets = listOf<List<VoucherApiModel>?>(response.assigned, response.anniversary, response.birthday, response.signup)

            // This must run before the insert so that the rows written below carry their own
            // isActive value from the response.
            db.voucherDao().deactivateAll()

            buckets.forEach { models ->
                models?.forEach { model ->
                    vouchers.add(from(db, model, false, merchantID))
                }
            }

            // The insert is skipped for an empty response, but deleteInActive still runs
            // afterwards.
            if (vouchers.isNotEmpty()){
                db.voucherDao().bulkCreate(vouchers)
            }

            // Vouchers that were not part of this response remain inactive and are removed.
            db.voucherDao().deleteInActive()
        }

        /**
         * Maps one API model to a Voucher. It writes the voucher through updateOrCreate only when
         * commit is true; the bulk path passes false and inserts everything at once.
         */
        suspend fun from(db: TormeRioDatabase, voucherApiModel: VoucherApiModel, commit: Boolean = true, merchantID: Int? = null): Voucher {
            // voucherId takes precedence over id. For example, voucherId 42 and id 7 give a
            // primary key of 42.
            val voucherId = voucherApiModel.voucherId ?: voucherApiModel.id
            val code = voucherApiModel.code ?: ""
            val name = voucherApiModel.template?.name ?: ""
            val htmlTermsAndConditions = voucherApiModel.htmlTermsAndConditions
            val isActive = voucherApiModel.isActive
            val notes = voucherApiModel.notes
            val quantity = voucherApiModel.quantity
            val startDate = voucherApiModel.startDate?.toDate()
            val endDate = voucherApiModel.endDate?.toDate()
            val instructions = voucherApiModel.template?.instructions
            val description = voucherApiModel.template?.description
            val termsAndConditions = voucherApiModel.termsAndConditions
            // The template's own groupId wins, then the nested group's id, then 0. For example,
            // groupId null and group.id 5 give 5.
            val groupId = voucherApiModel.template?.groupId ?: voucherApiModel.template?.group?.id ?: 0
            val imageUrl = voucherApiModel.template?.landscapePictureUrl?.prefixStampsURLIfNeeded()
            // The template's merchant beats the caller's merchantID. For example, template
            // merchant null and merchantID 3 give 3, and both null give 0.
            val merchantId = voucherApiModel.template?.merchantId ?: merchantID ?: 0
            // Only the presence of a payment voucher id is kept, not its value.
            val isPaymentVoucher = voucherApiModel.template?.extraData?.orderingSystem?.paymentVoucherId != null
            val templateId = voucherApiModel.template?.id ?: 0

            val voucher = Voucher(
                voucherId,
                code,
                name,
                instructions = instructions,
                description = description,
                htmlTermsAndConditions = htmlTermsAndConditions,
                isActive = isActive,
                notes = notes,
                quantity = quantity,
                startDate = startDate,
                endDate = endDate,
                termsAndConditions = termsAndConditions,
                imageUrl = imageUrl,
                merchantId = merchantId,
                groupId = groupId,
                isVoucherPayment = isPaymentVoucher,
                templateId = templateId
            )

            if (commit){
                db.voucherDao().updateOrCreate(voucher)
            }

            return voucher
        }

        /**
         * Searches by merchant, store and promotion code, and does not store the result.
         */
        suspend fun searchPromotionCode(context: Context, merchantId: Int, storeCode: String?, promotionCode: String?): Response<OmniSearchVoucherApiModel> {
            val api = RetrofitInstance.omniVoucherApiService(context)
            val response = api.search(merchantId, storeCode, promotionCode)

            // A successful response with a null body falls through to the Error below.
            if(response.isSuccessful) {
                response.body()?.also {
                    return Response.Success(it)
                }
            }

            return Response.Error(
                NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody()),
                response,
                null
            )
        }
    }
}
