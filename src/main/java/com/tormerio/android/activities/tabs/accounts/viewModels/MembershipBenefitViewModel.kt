/*
 * Loads membership data for the accounts screens and exposes it as read-only LiveData backed by
 * private mutable holders. Each public method starts a coroutine in viewModelScope through
 * launchWithException, reads from the TormeRioDatabase passed in, and publishes with postValue,
 * which delivers to observers on the main thread. Refreshing benefits calls
 * MembershipBenefit.fetch first; on success the list is re-read from the local DAO, otherwise the
 * response message goes to errorException.
 */
package com.tormerio.android.activities.tabs.accounts.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User
import com.tormerio.android.models.memberships.Faq
import com.tormerio.android.models.memberships.MembershipBenefit
import com.tormerio.android.models.memberships.MembershipBenefitWithPoint

class MembershipBenefitViewModel : ViewModel() {

    private val _user: MutableLiveData<User> = MutableLiveData()
    private val _membershipBenefits: MutableLiveData<List<MembershipBenefit>> = MutableLiveData()
    private val _membershipBenefitWithPoint: MutableLiveData<MembershipBenefitWithPoint> =
        MutableLiveData()
    private val _faqs: MutableLiveData<List<Faq>> = MutableLiveData()
    /**
     * Only fetchMembershipBenefit posts here, and only the failed response's message.
     */
    private val _errorException: MutableLiveData<String> = MutableLiveData()

    val user: LiveData<User>
        get() = _user

    val membershipBenefits: LiveData<List<MembershipBenefit>>
        get() = _membershipBenefits

    val membershipBenefitWithPoint: LiveData<MembershipBenefitWithPoint>
        get() = _membershipBenefitWithPoint

    val faqs: LiveData<List<Faq>>
        get() = _faqs

    val errorException: LiveData<String>
        get() = _errorException

    fun getUser(room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            _user.postValue(room.userDao().first())
        }
    }

    /**
     * The benefits list is not taken from the response itself: the list comes from a DAO re-read,
     * and that happens only when response.data is non-null.
     */
    fun fetchMembershipBenefit(context: Context, timsDb: TormeRioDatabase) {
        viewModelScope.launchWithException {
            val response = MembershipBenefit.fetch(context, timsDb)
            if (response.data != null)
                _membershipBenefits.postValue(timsDb.membershipBenefitDao().all())
            else
                _errorException.postValue(response.message)
        }
    }

    /**
     * Reads stored rows only, with no network call, so cached benefits can be shown before or
     * without a fetch.
     */
    fun getMembershipBenefit(timsDb: TormeRioDatabase) {
        viewModelScope.launchWithException {
            _membershipBenefits.postValue(timsDb.membershipBenefitDao().all())
        }
    }

    fun getMembershipBenefitWithPoint(benefitId: Int, timsDb: TormeRioDatabase) {
        viewModelScope.launchWithException {
            _membershipBenefitWithPoint.postValue(
                timsDb.membershipBenefitDao().getMembershipBenefitWithPoint(benefitId)
            )
        }
    }

    /**
     * Like the other getters, posts the DAO result as is, with no empty or null check.
     */
    fun getFaqs(timsDb: TormeRioDatabase) {
        viewModelScope.launchWithException {
            _faqs.postValue(timsDb.faqDao().all())
        }
    }

}
