/*
 * Stores vouchers as a Room entity and keeps the local voucher table in step with the voucher API.
 * sync fetches the voucher lists. On success it deactivates every stored row, then maps and
 * bulk-writes the returned vouchers through the list form of from. It then deletes what excludes
 * returns for the written ids and passes the template groups to VoucherGroup. The single-model
 * from builds one Voucher and writes it only when commit is true. A failed fetch leaves the
 * database untouched and returns an error.
 */
package com.melmevik.core.database.models.vouchers

import android.content.Context
import com.melmevik.core.api.RetrofitInstance
import com.melmevik.core.api.models.VouchersApiModel
import com.melmevik.core.api.models.VoucherApiModel
import com.melmevik.core.api.responses.Response
import com.melmevik.core.api.utils.NetworkUtils
import com.melmevik.core.database.StampsDB
import com.melmevik.core.utils.prefixStampsURLIfNeeded
import com.melmevik.core.utils.toDate
import java.util.Date
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * id is the only primary key column, so one id maps to exactly one stored row.
 */
@androidx.room.Entity(primaryKeys = ["id"])
data class Voucher(
    var id: Int,
    var code: String,
    var name: String,
    var merchantName: String? = "",
    var instructions: String? = "",
    var description: String? = "",
    var htmlTermsAndConditions: String? = "",
    var isActive: Boolean? = false,
    var notes: String? = "",
    var quantity: Int? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var termsAndConditions: String? = "",
    var imageUrl: String? = "",
    var merchantId: Int = 0,
    //corresponds to voucherTemplate group
    var groupId: Int = 0,
    var isVoucherPayment: Boolean = false,
    var templateId: Int = 0
) {

    companion object {
        const val KEY = "stamps-core-voucher-fetch"

        //Sync vouchers with db
        suspend fun sync(
            context: Context,
            stampsDB: StampsDB,
            merchantID: Int? = null
        ): Response<VouchersApiModel> {
            val api = RetrofitInstance.voucherApiService(context)
            val response = api.fetch()
            // A successful reply with no body is handled like a failed one, because data is null
            // in both cases.
            val data = if (response.isSuccessful) response.body() else null
            return if (data == null) {
                val error = NetworkUtils.handleErrorResponse(
                    response.code(),
                    response.errorBody() ?: "".toResponseBody()
                )
                Response.Error(error, response, null)
            } else {
                // Only a successful sync deactivates the stored vouchers; those in the response
                // are written again by from().
                stampsDB.voucherDao().deactivateAll()
                // If all four lists are null or empty, nothing is written, but deactivateAll has
                // already run and excludes receives an empty id list.
                val vouchers: MutableList<Voucher> = from(stampsDB, data, merchantID);
                val toDelete =
                    stampsDB.voucherDao().excludes(ids = vouchers.map { it.id })
                stampsDB.voucherDao().deleteAll(toDelete)
                //sync voucher groups
                VoucherGroup.from(data.templateGroups, stampsDB)
                Response.Success(data)
            }
        }

        suspend fun from(
            stampsDB: StampsDB,
            response: VouchersApiModel,
            merchantID: Int? = null
        ): ArrayList<Voucher> {
            val vouchers: ArrayList<Voucher> = arrayListOf()
            // The lists are read in this order. A voucher present in two lists is mapped twice and
            // appears twice in the bulk write.
            val responses: List<List<VoucherApiModel>?> =
                listOf(
                    response.assigned,
                    response.anniversary,
                    response.birthday,
                    response.signup
                )
            responses.forEach {
                it?.forEach {
                    // commit is false so that no row is written per voucher; the single bulkCreate
                    // below writes them all.
                    val voucher = from(stampsDB, it, false, merchantID)
                    vouchers.add(voucher)
                }
            }
            // The bulk write is skipped when no voucher was mapped.
            if (vouchers.isNotEmpty())
                stampsDB.voucherDao().bulkCreate(vouchers)
            return vouchers
        }

        suspend fun from(
            stampsDB: StampsDB,
            voucherApiModel: VoucherApiModel,
            commit: Boolean = true,
            merchantID: Int? = null
        ): Voucher {
            // Missing values fall back in order. groupId takes template.groupId, then
            // template.group.id, then 0. merchantId takes the template's merchantId, then the
            // merchantID argument, then 0; for example, a null template with merchantID 7 gives 7.
            // isVoucherPayment is true whenever a paymentVoucherId is present, whatever its value.
            val voucher = Voucher(
                id = voucherApiModel.id,
                code = voucherApiModel.code ?: "",
                name = voucherApiModel.template?.name ?: "",
                htmlTermsAndConditions = voucherApiModel.htmlTermsAndConditions,
                isActive = voucherApiModel.isActive,
                notes = voucherApiModel.notes,
                quantity = voucherApiModel.quantity,
                startDate = voucherApiModel.startDate?.let { it.toDate() },
                endDate = voucherApiModel.endDate?.let { it.toDate() },
                instructions = voucherApiModel.template?.instructions,
                description = voucherApiModel.template?.description,
                termsAndConditions = voucherApiModel.termsAndConditions,
                groupId = voucherApiModel.template?.groupId ?: voucherApiModel.template?.group?.id
                ?: 0,
                imageUrl = voucherApiModel.template?.landscapePictureUrl?.let { it.prefixStampsURLIfNeeded() },
                merchantId = voucherApiModel.template?.merchantId ?: merchantID ?: 0,
                isVoucherPayment = voucherApiModel.template?.extraData?.orderingSystem?.paymentVoucherId != null
            )
            // Callers that pass commit = false must store the returned voucher themselves.
            if (commit) stampsDB.voucherDao().updateOrCreate(voucher)
            return voucher
        }
    }
}
