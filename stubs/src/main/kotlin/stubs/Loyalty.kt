// Stand-in for the loyalty server, which can't be had here: the endpoints of com.melmevik.core.api.services under
// stamps/, computed from the "loyalty" part of stub-data.json and the purchases, redemptions and sessions made.
package stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.floor
import stubs.LoyaltyData.Member
import stubs.LoyaltyData.Reward
import stubs.LoyaltyData.Transaction
import stubs.LoyaltyData.Voucher

/** The loyalty seed. Members' stamps, balance (points), purchases, vouchers and devices change as calls come in. */
class LoyaltyData(
    val token: String,
    val merchant: Int,
    val merchantGroup: Int,
    val valuePerStamp: Double,
    val valuePerPoint: Double,
    val members: List<Member>,
    val rewardGroups: List<RewardGroup>,
    val rewards: List<Reward>,
    val voucherGroups: List<VoucherGroup>,
    val voucherTemplates: List<VoucherTemplate>,
    val missions: List<Mission>,
    val popUps: List<PopUp>
) {
    class Member(
        val id: Int, val userId: Int, var name: String, var mobilePhone: String, var sessionKey: String?,
        var stamps: Int, var balance: Int, val level: Int, val levelText: String, val referralCode: String,
        val startDate: String, val transactions: MutableList<Transaction>, val vouchers: MutableList<Voucher>,
        val devices: MutableList<Device> = mutableListOf()
    )

    /** created is in Unix seconds; store is the store's code. */
    class Transaction(
        val id: Int, val invoiceNumber: String, val store: String, val value: Double, val subtotal: Int,
        val created: Long, val stamps: Int, val points: Int
    )

    /** kind: assigned, anniversary, birthday or signup. */
    class Voucher(
        val id: Int, val templateId: Int, val kind: String, val code: String, val startDate: String,
        val endDate: String, val notes: String? = null
    )

    class Device(val id: Int, val key: String, val platform: Int, val version: String?, val enabled: Boolean?)

    class RewardGroup(
        val id: Int, val name: String, val description: String, val position: Int, val isActive: Boolean, val image: String?
    )

    class Reward(
        val id: Int, val name: String, val title: String?, val code: String, val description: String, val terms: String,
        val stampsToRedeem: Int, val groupId: Int?, val voucherTemplateId: Int, val startDate: String, val endDate: String,
        val isActive: Boolean = true, val isFeatured: Boolean = false, val image: String?, val availableAt: List<Int>
    ) {
        fun current(today: LocalDate) = isActive && today in LocalDate.parse(startDate)..LocalDate.parse(endDate)
    }

    class VoucherGroup(val id: Int, val name: String, val code: String)

    class VoucherTemplate(
        val id: Int, val name: String, val description: String, val instructions: String, val terms: String,
        val groupId: Int?, val validDays: Long, val image: String?, val paymentVoucherId: Int? = null
    )

    class Mission(
        val id: Int, val name: String, val code: String, val description: String, val isActive: Boolean,
        val startDate: String, val endDate: String, val photo: String?, val rewards: List<MissionReward>,
        val objectives: List<Objective>
    )

    class MissionReward(val id: Int, val name: String, val code: String, val stamps: Int?)

    /** type 1 counts the member's purchases, type 2 adds up their value; achieved on reaching target. */
    class Objective(
        val id: Int, val name: String, val description: String, val priority: Int, val type: Int, val target: Int,
        val rewards: List<ObjectiveReward>
    )

    class ObjectiveReward(val id: Int, val stamps: Int)

    class PopUp(
        val id: Int, val title: String, val content: String, val type: Int, val actionType: Int?, val actionTarget: String,
        val displayFrequency: Int, val startDate: String, val endDate: String, val image: String,
        val imageAspectRatio: Double, val htmlContent: String, val isActive: Boolean = true
    )

    private class Seed(val loyalty: LoyaltyData)

    companion object {
        fun load(resource: String = "/stub-data.json"): LoyaltyData {
            val text = LoyaltyData::class.java.getResourceAsStream(resource)!!.use { it.readBytes().decodeToString() }
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return moshi.adapter(Seed::class.java).lenient().fromJson(text)!!.loyalty
        }
    }
}

/**
 * The member is named by "Authorization: session <key>"; guests' calls carry the token query parameter instead (see
 * the core's RetrofitInstance). Media paths are relative, under /media/<size asked for>/.
 */
class Loyalty(private val server: StubServer) {

    val data = LoyaltyData.load()

    /** The app sessions recorded, as sent, with the member's id under "member". */
    val sessions = mutableListOf<Map<String, Any?>>()

    val routes: Map<String, (Call) -> Any?> = mapOf(
        "GET rewards/" to ::rewards,
        "POST rewards/redeem/" to ::redeem,
        "GET vouchers/" to { c -> vouchers(member(c)) },
        "GET missions/" to ::missions,
        "GET pop-ups/" to ::popUps,
        "POST notifications/devices/" to ::registerDevice,
        "POST transactions/" to ::addTransaction,
        "POST activities/sessions/" to { c ->
            val member = member(c)
            c.body["open_date"] ?: throw Rejected(400, "open_date is required.")
            sessions += c.body + ("member" to member.id)
            emptyMap<String, Any>()
        },
        "POST auth/anonymize/" to { c ->
            member(c).apply { name = ""; mobilePhone = ""; sessionKey = null; devices.clear() }
            mapOf("status" to "success")
        }
    )

    /** A session must name a member; without one, the token must be right. */
    fun authorized(c: Call): Boolean {
        if (sessionKey(c) != null) memberOrNull(c) ?: throw Rejected(401, "Invalid session.")
        else if (c.query["token"] != data.token) throw Rejected(401, "Invalid token.")
        return true
    }

    private fun sessionKey(c: Call) = c.token()?.takeIf { it.startsWith("session ") }?.removePrefix("session ")

    private fun memberOrNull(c: Call) = sessionKey(c)?.let { key -> data.members.firstOrNull { it.sessionKey == key } }

    private fun member(c: Call) = memberOrNull(c) ?: throw Rejected(401, "Authentication credentials were not provided.")

    private fun checkMerchant(merchant: Int?) {
        if (merchant != data.merchant) throw Rejected(400, "Unknown merchant $merchant.")
    }

    private fun media(path: String?, size: String?) = path?.let { if (size == null) "/media/$it" else "/media/$size/$it" }

    private fun today() = LocalDate.now()

    private fun template(id: Int) = data.voucherTemplates.first { it.id == id }

    // Rewards

    /** By merchant for members, by merchant group for guests; redeemable says whether the member can afford it now. */
    private fun rewards(c: Call): Any {
        val merchant = c.query["merchant"]?.toIntOrNull()
        if (merchant != data.merchant && c.query["merchant_group"]?.toIntOrNull() != data.merchantGroup)
            throw Rejected(400, "Unknown merchant ${merchant ?: c.query["merchant_group"]}.")
        val member = memberOrNull(c)
        val size = c.query["image_size"]
        val landscape = c.query["landscape_image_size"]
        return mapOf(
            "rewards" to data.rewards.map { r ->
                mapOf(
                    "id" to r.id, "code" to r.code, "description" to r.description, "start_date" to r.startDate,
                    "end_date" to r.endDate, "group_id" to r.groupId, "image_url" to media(r.image, size),
                    "is_featured" to r.isFeatured, "is_visible" to true, "landscape_url" to media(r.image, landscape),
                    "membership" to null, "name" to r.name, "title" to r.title,
                    "redeemable" to member?.let { it.stamps >= r.stampsToRedeem && r.current(today()) },
                    "stamps_to_redeem" to r.stampsToRedeem, "terms" to r.terms, "thumbnail_url" to media(r.image, "size_200"),
                    "available_at" to r.availableAt, "is_active" to r.isActive, "is_cross_promo" to false,
                    "merchant_code" to null, "picture_url" to media(r.image, null), "redemption_url" to null,
                    "termsAndConditions" to r.terms, "redeemable_in_merchant_ids" to listOf(data.merchant)
                )
            },
            "reward_groups" to data.rewardGroups.map { g ->
                mapOf(
                    "id" to g.id, "name" to g.name, "is_active" to g.isActive, "image_url" to media(g.image, size),
                    "landscape_image_url" to media(g.image, landscape), "description" to g.description, "position" to g.position
                )
            }
        )
    }

    /** Spends the reward's stamps and issues a voucher of its template, valid from today for the template's days. */
    private fun redeem(c: Call): Any {
        val member = member(c)
        val reward: Reward = data.rewards.firstOrNull { it.id == c.body.int("reward") }
            ?: throw Rejected(400, "Reward ${c.body["reward"]} not found.")
        if (server.data.stores.none { it.id == c.body.int("store") }) throw Rejected(400, "Store ${c.body["store"]} not found.")
        if (!reward.current(today())) throw Rejected(400, "${reward.name} is not available.")
        if (member.stamps < reward.stampsToRedeem)
            throw Rejected(400, "Not enough stamps: ${reward.name} needs ${reward.stampsToRedeem}, you have ${member.stamps}.")
        member.stamps -= reward.stampsToRedeem
        val template = template(reward.voucherTemplateId)
        val id = (data.members.flatMap { it.vouchers }.maxOfOrNull { it.id } ?: 0) + 1
        val voucher = Voucher(
            id, template.id, "assigned", "RWD-%06d".format(id), today().toString(),
            today().plusDays(template.validDays).toString(), "Redeemed for ${reward.stampsToRedeem} stamps."
        )
        member.vouchers += voucher
        return mapOf("membership" to mapOf("stamps" to member.stamps), "voucher" to voucherJson(voucher))
    }

    // Vouchers

    private fun voucherJson(v: Voucher): Map<String, Any?> {
        val t = template(v.templateId)
        val group = data.voucherGroups.firstOrNull { it.id == t.groupId }
        return mapOf(
            "id" to v.id, "code" to v.code,
            "template" to mapOf(
                "name" to t.name, "description" to t.description, "instructions" to t.instructions, "group_id" to t.groupId,
                "group" to group?.let { mapOf("id" to it.id, "name" to it.name, "code" to it.code) },
                "landscape_picture_url" to media(t.image, null), "merchant_id" to data.merchant,
                "extra_data" to mapOf("ordering_system" to t.paymentVoucherId?.let {
                    mapOf("promotion_id" to null, "payment_voucher_id" to it)
                })
            ),
            "html_terms_and_conditions" to "<p>${t.terms}</p>", "terms_and_conditions" to t.terms,
            "is_active" to (LocalDate.parse(v.endDate) >= today()), "notes" to v.notes, "quantity" to 1,
            "start_date" to v.startDate, "end_date" to v.endDate
        )
    }

    /** The member's vouchers by kind, and the groups of their templates. */
    private fun vouchers(member: Member): Any {
        val groupIds = member.vouchers.mapNotNull { template(it.templateId).groupId }.toSet()
        return listOf("assigned", "anniversary", "birthday", "signup").associateWith { kind ->
            member.vouchers.filter { it.kind == kind }.map(::voucherJson)
        } + ("template_groups" to data.voucherGroups.filter { it.id in groupIds }
            .map { mapOf("id" to it.id, "name" to it.name, "code" to it.code) })
    }

    // Missions

    private fun Transaction.date() = Instant.ofEpochSecond(created).atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * The member's achieved objectives: the purchases within the mission's dates, oldest first, counted or added up
     * until they reach the target; the one that reaches it dates the achievement.
     */
    private fun achievements(member: Member) = data.missions.flatMap { m ->
        val purchases = member.transactions.filter { it.date() in LocalDate.parse(m.startDate)..LocalDate.parse(m.endDate) }
            .sortedBy { it.created }
        m.objectives.mapNotNull { o ->
            var progress = 0.0
            val reaching = purchases.firstOrNull {
                progress += if (o.type == 1) 1.0 else it.value
                progress >= o.target
            } ?: return@mapNotNull null
            mapOf("id" to o.id, "created" to reaching.created, "is_active" to true, "quantity" to o.target, "objective_id" to o.id)
        }
    }

    private fun missions(c: Call): Any {
        checkMerchant(c.intParam("merchant"))
        val size = c.query["image_size"]
        return mapOf(
            "mission_templates" to data.missions.map { m ->
                mapOf(
                    "id" to m.id, "name" to m.name, "code" to m.code, "description" to m.description,
                    "is_active" to m.isActive, "start_date" to m.startDate, "end_date" to m.endDate,
                    "photo" to media(m.photo, size),
                    "rewards" to m.rewards.map {
                        mapOf("id" to it.id, "name" to it.name, "code" to it.code, "is_active" to true, "stamps" to it.stamps)
                    }
                )
            },
            "objectives" to data.missions.flatMap { m ->
                m.objectives.map { o ->
                    mapOf(
                        "id" to o.id, "name" to o.name, "description" to o.description, "priority" to o.priority,
                        "type" to o.type, "mission_template_id" to m.id,
                        "rewards" to o.rewards.map { mapOf("id" to it.id, "is_active" to true, "stamps" to it.stamps) }
                    )
                }
            },
            "achievements" to (memberOrNull(c)?.let(::achievements) ?: emptyList())
        )
    }

    // Pop-ups, devices, purchases

    /** The pop-ups active today. */
    private fun popUps(c: Call): Any {
        member(c)
        checkMerchant(c.intParam("merchant"))
        return mapOf("pop_ups" to data.popUps.filter {
            it.isActive && today() in LocalDate.parse(it.startDate)..LocalDate.parse(it.endDate)
        }.map {
            mapOf(
                "id" to it.id, "content" to it.content, "title" to it.title, "type" to it.type,
                "action_target" to it.actionTarget, "action_type" to it.actionType,
                "display_frequency" to it.displayFrequency, "end_date" to it.endDate, "html_content" to it.htmlContent,
                "image_aspect_ratio" to it.imageAspectRatio, "image_url" to media(it.image, null),
                "is_active" to it.isActive, "start_date" to it.startDate
            )
        })
    }

    /** A key registered again replaces its device, keeping its id. */
    private fun registerDevice(c: Call): Any {
        val member = member(c)
        val key = c.body.text("push_notification_key") ?: throw Rejected(400, "push_notification_key is required.")
        val platform = c.body.int("platform") ?: throw Rejected(400, "platform is required.")
        val id = member.devices.firstOrNull { it.key == key }?.id
            ?: ((data.members.flatMap { it.devices }.maxOfOrNull { it.id } ?: 0) + 1)
        val device = LoyaltyData.Device(id, key, platform, c.body.text("version"), c.body["notification_enabled"] as? Boolean)
        member.devices.removeAll { it.key == key }
        member.devices += device
        return mapOf(
            "id" to id, "push_notification_key" to key, "platform" to platform, "version" to device.version,
            "notification_enabled" to device.enabled
        )
    }

    private fun membershipJson(m: Member) = mapOf(
        "balance" to m.balance, "created" to m.startDate, "is_blocked" to false, "level" to m.level,
        "level_text" to m.levelText, "member_status" to "active", "referral_code" to m.referralCode, "stamps" to m.stamps,
        "stamps_owed" to 0, "start_date" to m.startDate, "status" to 1, "status_text" to "Active"
    )

    /** A purchase earns a stamp per valuePerStamp and a point per valuePerPoint of its value; an invoice counts once. */
    private fun addTransaction(c: Call): Any {
        val member = member(c)
        checkMerchant(c.body.int("merchant"))
        val store = c.body.text("store")?.takeIf { server.data.store(it) != null }
            ?: throw Rejected(400, "Store ${c.body["store"]} not found.")
        val invoice = c.body.text("invoice_number") ?: throw Rejected(400, "invoice_number is required.")
        val value = c.body.double("total_value")?.takeIf { it > 0 } ?: throw Rejected(400, "total_value must be more than 0.")
        if (data.members.any { m -> m.transactions.any { it.invoiceNumber == invoice } })
            throw Rejected(400, "Invoice $invoice is already recorded.")
        val t = Transaction(
            (data.members.flatMap { it.transactions }.maxOfOrNull { it.id } ?: 0) + 1, invoice, store, value,
            c.body.int("sub_total") ?: value.toInt(), Instant.now().epochSecond,
            floor(value / data.valuePerStamp).toInt(), floor(value / data.valuePerPoint).toInt()
        )
        member.transactions += t
        member.stamps += t.stamps
        member.balance += t.points
        return mapOf(
            "customer" to mapOf(
                "balance" to member.balance, "id" to member.id, "mobile_phone" to member.mobilePhone,
                "stamps_remaining" to member.stamps, "status" to "active"
            ),
            "membership" to membershipJson(member),
            "transaction" to mapOf(
                "created" to t.created.toInt(), "discount" to null, "id" to t.id, "invoice_number" to t.invoiceNumber,
                "stamps_earned" to t.stamps, "bonus_stamps" to 0, "base_stamps" to t.stamps, "status" to 1,
                "subtotal" to t.subtotal, "value" to t.value
            ),
            "user_id" to member.userId
        )
    }
}
