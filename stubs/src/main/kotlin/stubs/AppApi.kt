// Stand-in for the app's own API, which can't be had here: the endpoints of com.tormerio.android.api.services
// (sign-in by OTP, the member's account, tiers, membership benefits, banners) under app/api/, computed from the "app"
// part of stub-data.json and the loyalty stand-in's members: a sign-in here sets the member's session key there, so
// one key serves both APIs.
package stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDate
import stubs.LoyaltyData.Member

/**
 * The app's seed. otp is what the sign-in service "sends" to every number (the SMS is a stand-in); profiles add
 * email, gender (1 male, 2 female, 3 rather not say) and birthday to loyalty members; tiers are in ascending order,
 * level as the member's.
 */
class AppData(
    val token: String,
    val otp: String,
    val profiles: MutableList<Profile>,
    val tiers: List<Tier>,
    val banners: List<Banner>,
    val benefits: List<Benefit>,
    val faqs: List<Faq>
) {
    class Profile(val memberId: Int, var email: String, var gender: Int?, var birthday: String?)

    class Tier(val level: Int, val name: String, val requiredSpending: Int)

    /** actionType: 1 web link, 2 reward, 3 product, 4 delivery menu, 5 dine-in menu, else the banner's own page. */
    class Banner(
        val id: Int, val title: String?, val image: String?, val htmlDescription: String, val actionType: Int?,
        val actionTarget: String?, val position: Int, val startDate: String, val endDate: String
    )

    class Benefit(val id: Int, val tier: Int, val title: String, val description: String?, val image: String?, val points: List<String>)

    class Faq(val id: Int, val question: String, val answer: String)

    private class Seed(val app: AppData)

    companion object {
        fun load(resource: String = "/stub-data.json"): AppData {
            val text = AppData::class.java.getResourceAsStream(resource)!!.use { it.readBytes().decodeToString() }
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return moshi.adapter(Seed::class.java).lenient().fromJson(text)!!.app
        }
    }
}

/**
 * Calls carry "Authorization: Token <token>", or "Authorization: Session <key>" for the signed-in member. A session
 * key that names no member is refused with 403, which the app answers by signing out.
 */
class AppApi(server: StubServer) {

    val data = AppData.load()

    private val loyalty = server.loyalty.data

    /** Numbers an OTP was sent to, and numbers whose OTP was entered (they may register or become a member's). */
    private val otpSent = mutableSetOf<String>()
    private val verified = mutableSetOf<String>()

    private var sessions = 0

    val routes: Map<String, (Call) -> Any?> = mapOf(
        "POST auth/mobile-number/validate/" to { c -> sendOtp(number(c)) },
        "POST auth/mobile-number/verify/" to { c ->
            val number = number(c)
            if (loyalty.members.any { it.mobilePhone == number }) throw Rejected(400, "$number is already registered.")
            sendOtp(number)
        },
        "POST auth/otp/validate/" to ::validateOtp,
        "POST auth/register/" to ::register,
        "POST auth/profile/" to { c ->
            val member = member(c)
            c.body.text("name")?.let { member.name = it }
            profile(member).apply {
                c.body.int("gender")?.let { gender = it }
                c.body.text("birthday")?.let { birthday = it }
            }
            mapOf("session_key" to null, "user" to user(member))
        },
        "POST auth/email/change/" to { c ->
            val email = c.body.text("email")?.takeIf { "@" in it } ?: throw Rejected(400, "Enter a valid email.")
            profile(member(c)).email = email
            mapOf("email" to email)
        },
        "GET auth/sync/" to { c ->
            mapOf(
                "user" to user(member(c)),
                "settings" to mapOf("stamps_earned_per_conversion" to 1, "value_per_stamps_conversion" to loyalty.valuePerStamp)
            )
        },
        "POST auth/mobile-number/change/" to { c ->
            val member = member(c)
            val number = number(c)
            if (number !in verified) throw Rejected(400, "Verify $number first.")
            verified -= number
            member.mobilePhone = number
            mapOf("user" to user(member))
        },
        "POST auth/delete/" to { c ->
            val member = member(c)
            data.profiles.removeAll { it.memberId == member.id }
            member.apply { name = ""; mobilePhone = ""; sessionKey = null }
            mapOf("status" to "success")
        },
        "POST auth/logout/" to { c ->
            member(c).sessionKey = null
            mapOf("status" to "success")
        },
        "GET memberships/upgrade-requirement/" to ::upgradeRequirement,
        "GET memberships/benefits/" to {
            mapOf(
                "benefits" to data.benefits.map {
                    mapOf(
                        "id" to it.id, "tier" to it.tier, "title" to it.title, "description" to it.description,
                        "image_url" to it.image?.let { path -> "/media/$path" }, "points" to it.points
                    )
                },
                "faqs" to data.faqs.map { mapOf("id" to it.id, "question" to it.question, "answer" to it.answer) }
            )
        },
        "GET banners/" to {
            val today = LocalDate.now()
            mapOf("banners" to data.banners
                .filter { today in LocalDate.parse(it.startDate)..LocalDate.parse(it.endDate) }
                .sortedBy { it.position }
                .map {
                    mapOf(
                        "id" to it.id, "title" to it.title, "image_url" to it.image?.let { path -> "/media/$path" },
                        "html_description" to it.htmlDescription, "action_type" to it.actionType,
                        "action_target" to it.actionTarget, "position" to it.position
                    )
                })
        }
    )

    fun authorized(c: Call): Boolean {
        if (sessionKey(c) != null) memberOrNull(c) ?: throw Rejected(403, "Invalid session.")
        else if (c.token() != data.token) throw Rejected(401, "Invalid token.")
        return true
    }

    private fun sessionKey(c: Call) = c.token()?.takeIf { it.startsWith("Session ") }?.removePrefix("Session ")

    private fun memberOrNull(c: Call) = sessionKey(c)?.let { key -> loyalty.members.firstOrNull { it.sessionKey == key } }

    private fun member(c: Call) = memberOrNull(c) ?: throw Rejected(401, "Sign in first.")

    private fun number(c: Call) = c.body.text("mobile_number")?.takeIf { it.isNotBlank() }
        ?: throw Rejected(400, "mobile_number is required.")

    private fun profile(member: Member) = data.profiles.firstOrNull { it.memberId == member.id }
        ?: AppData.Profile(member.id, "", null, null).also { data.profiles += it }

    private fun tier(level: Int) = data.tiers.firstOrNull { it.level == level }

    private fun sendOtp(number: String): Any {
        otpSent += number
        return mapOf("mobile_number" to number)
    }

    private fun openSession(member: Member): String = "app-session-${member.id}-${++sessions}".also { member.sessionKey = it }

    /** A known number signs its member in; a new one is verified for registration and gets no user. */
    private fun validateOtp(c: Call): Any {
        val number = number(c)
        if (number !in otpSent || c.body.text("otp") != data.otp) throw Rejected(400, "The OTP is not valid.")
        otpSent -= number
        val member = loyalty.members.firstOrNull { it.mobilePhone == number }
            ?: return mapOf("session_key" to null, "user" to null, "mobile_number" to number.also { verified += it })
        return mapOf("session_key" to openSession(member), "user" to user(member), "mobile_number" to number)
    }

    /** A new member of the lowest tier, with no stamps, signed in. */
    private fun register(c: Call): Any {
        val number = number(c)
        if (number !in verified) throw Rejected(400, "Verify $number first.")
        val email = c.body.text("email")?.takeIf { "@" in it } ?: throw Rejected(400, "Enter a valid email.")
        val name = c.body.text("name")?.takeIf { it.isNotBlank() } ?: throw Rejected(400, "name is required.")
        verified -= number
        val id = (loyalty.members.maxOfOrNull { it.id } ?: 0) + 1
        val lowest = data.tiers.first()
        val member = Member(
            id, (loyalty.members.maxOfOrNull { it.userId } ?: 0) + 1, name, number, null, 0, 0, lowest.level, lowest.name,
            "STAND$id", LocalDate.now().toString(), mutableListOf(), mutableListOf()
        )
        // Moshi reads the loyalty seed's members as an ArrayList: a registration joins them.
        (loyalty.members as MutableList<Member>) += member
        data.profiles += AppData.Profile(id, email, c.body.int("gender"), c.body.text("birthday"))
        return mapOf("session_key" to openSession(member), "user" to user(member))
    }

    private fun user(member: Member): Map<String, Any?> {
        val profile = profile(member)
        return mapOf(
            "id" to member.userId, "name" to member.name, "email" to profile.email, "mobile_number" to member.mobilePhone,
            "gender" to profile.gender, "birthday" to profile.birthday, "stamps_user_id" to member.id,
            "stamps" to member.stamps, "status_display" to (tier(member.level)?.name ?: member.levelText),
            "status" to member.level, "member_since" to member.startDate, "member_since_timestamp" to null,
            "expiring_stamps" to 0, "expiring_stamps_date" to null
        )
    }

    /** The member's spending so far and what the next tier needs; at the top tier no next status. */
    private fun upgradeRequirement(c: Call): Any {
        val member = member(c)
        if (c.intParam("merchant") != loyalty.merchant) throw Rejected(400, "Unknown merchant ${c.query["merchant"]}.")
        val total = member.transactions.sumOf { it.value }.toInt()
        val next = data.tiers.firstOrNull { it.level > member.level }
        return mapOf(
            "total_spending" to total,
            "upgrade_new_status" to (next?.name ?: ""),
            "upgrade_required_spending" to ((next?.requiredSpending ?: total) - total).coerceAtLeast(0),
            "upgrade_minimum_spending" to next?.requiredSpending,
            "silver_requirement" to tier(1)?.requiredSpending,
            "gold_requirement" to tier(2)?.requiredSpending,
            "upgrade_deadline" to null, "downgrade_deadline" to null, "downgrade_new_status" to null,
            "downgrade_required_spending" to 0
        )
    }
}
