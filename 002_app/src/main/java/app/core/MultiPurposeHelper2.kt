/*
 * Gathers unrelated helpers behind one class that implements four interfaces. The companion maps
 * Android view visibility codes and connection-history codes to enums and builds typefaces from a
 * family, weight and flags. Instance methods pick weighted font-family variants, and they flatten
 * a ListBundle into a list and rebuild it from one. They also handle committed keyboard content
 * and wrap create, delete and update calls for rollout configurations. Each of those calls first
 * waits up to 30 seconds for a readiness flag. The kind byte picks the toString output.
 */
package app.core

import android.content.ClipData
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputContentInfo
import com.ixnevan.apidefinitions.rolloutconfigurations.apis.RolloutconfigurationsApi
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration
import java.util.UUID

class MultiPurposeHelper2 : FontMatcher, ContentCommitCallback, SerializerDecoder, CoroutineKey {
    /**
     * Set by the first constructor; the second ignores its source and fixes the value at 10. Only
     * 6 and 17 change toString.
     */
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(source: ConfigSource) {
        this.kind = 10
    }


    companion object {

        fun toVisibilityState(visibility: Int): VisibilityState? {
            // 0, 4 and 8 are the values of View.VISIBLE, INVISIBLE and GONE. Any other code is
            // passed to IllegalStateReporter, and null is returned if that call comes back.
            return when (visibility) {
                0 -> VisibilityState.VISIBLE
                4 -> VisibilityState.INVISIBLE
                8 -> VisibilityState.GONE
                else -> {
                    IllegalStateReporter.throwIllegalArgument(
                        BuilderUtils.concatWithInt(visibility, "Unknown visibility ")
                    )
                    null
                }
            }
        }

        fun fromCode(code: Int): ConnectionHistoryState {
            // Returns the first entry whose code matches; an unmatched code yields Unknown rather
            // than null or an exception.
            return ConnectionHistoryState.entries
                .firstOrNull { it.code == code }
                ?: ConnectionHistoryState.Unknown

        }

        fun getViewVisibilityState(view: View): VisibilityState? {
            val visibility = view.visibility
            // A view that is VISIBLE but fully transparent counts as INVISIBLE. Alpha 0 with
            // visibility 8 still maps to GONE.
            return if (view.alpha == 0.0f && visibility == 0) {
                VisibilityState.INVISIBLE
            } else {
                toVisibilityState(visibility)
            }
        }

        fun createTypeface(fontFamily: String?, weight: FontWeight, flags: Int): Typeface {
            // The shared default is returned only with no flags, normal weight and no family; null
            // and empty family names are treated alike.
            if (flags == 0 && weight == FontWeight.NORMAL && (fontFamily == null || fontFamily.isEmpty())) {
                return Typeface.DEFAULT
            }

            val combinedStyle = UiHelpers3.compareVersionFlags(weight, flags)
            return if (fontFamily == null || fontFamily.isEmpty()) {
                Typeface.defaultFromStyle(combinedStyle)
            } else {
                Typeface.create(fontFamily, combinedStyle)
            }
        }
    }

    override fun createDefaultTypeface(fontWeight: FontWeight, flags: Int): Typeface {
        return createTypeface(null, fontWeight, flags)
    }

    override fun matchTypeface(token: NamedToken, weight: FontWeight, flags: Int): Typeface {
        val basePropertyKey = token.key
        // Weight is bucketed by hundreds: 300 gives 3 and the "-light" suffix, 550 gives 5 and
        // "-medium", 700 gives 7 and the bare key. Weights of 1100 and above also use the bare
        // key.
        val fontFamilyName =
            when (val weightGroup = (weight.weight / 100)) {
                in 0..1 -> "$basePropertyKey-thin"
                in 2..3 -> "$basePropertyKey-light"
                4 -> basePropertyKey
                5 -> "$basePropertyKey-medium"
                6, 7 -> basePropertyKey
                in 8..10 -> "$basePropertyKey-black"
                else -> basePropertyKey
            }

        val typeface = fontFamilyName.takeIf { it.isNotEmpty() }?.let {
            createTypeface(it, weight, flags)
        }

        val systemDefaultTypeface = Typeface.create(
            Typeface.DEFAULT,
            UiHelpers3.compareVersionFlags(weight, flags)
        )

        // Fall back to the plain family when the weighted variant resolves to a system default
        return if (typeface == null ||
            typeface == systemDefaultTypeface ||
            typeface == createTypeface(null, weight, flags)
        ) {
            createTypeface(token.key, weight, flags)
        } else {
            typeface
        }
    }

    /**
     * Output layout is id, primary size, secondary size, then each primary element and each
     * secondary element. For example, id 7 with primary [a, b] and secondary [c] becomes [7, 2, 1,
     * a', b', c']. decodeValue reads the same order, so both must change together. A
     * non-ListBundle argument fails the cast.
     */
    override fun encodeValue(serializer: Scope, obj: Any?): Any? {
        val listBundle = obj as ListBundle
        val buffer = ArrayUtils.createBuffer()
        buffer.add(listBundle.id)
        val primaryList = listBundle.primary
        buffer.add(primaryList.size())
        val secondaryList = listBundle.secondary
        buffer.add(secondaryList.size())

        val defaultSerializer = SerializerRegistry.defaultSerializer
        for (i in 0 until primaryList.size()) {
            buffer.add(defaultSerializer.encodeValue(serializer, primaryList.get(i)))
        }
        for (i in 0 until secondaryList.size()) {
            buffer.add(defaultSerializer.encodeValue(serializer, secondaryList.get(i)))
        }

        return ArrayUtils.orEmptyBuilder(buffer)
    }

    fun isValidText(text: CharSequence?): Boolean = false

    /**
     * Bit 1 of flags requests the read permission; if the request throws, false is returned at
     * once. Otherwise the content info is copied into a fresh or copied bundle. Every path ends by
     * returning false.
     */
    override fun onCommitContent(
        contentInfo: RenderingAdapter,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        var extras: Bundle? = bundle
        // Flag 1: the caller asks for a read-URI permission grant
        if ((flags and 1) != 0) {
            try {
                ((contentInfo.target as RenderingAdapter).target as InputContentInfo).requestPermission()
            } catch (ex: Exception) {
                ex.toString()
                return false
            }
            val inputContentInfo = (contentInfo.target as RenderingAdapter).target as InputContentInfo
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "EXTRA_INPUT_CONTENT_INFO", inputContentInfo
            )

        }
        val contentImpl = contentInfo.target as RenderingAdapter
        val description = (contentImpl.target as InputContentInfo).description
        val contentUri = (contentImpl.target as InputContentInfo).contentUri
        ClipData(description, ClipData.Item(contentUri))
        (contentImpl.target as InputContentInfo).description
        (contentImpl.target as InputContentInfo).linkUri
        if (extras == null) {
            Bundle.EMPTY
        }
        return false
    }

    /**
     * Reads the three-entry header, then takes primaryListLength items from index 3 and the rest
     * after them. [7, 2, 1, x, y, z] gives primary indices 3 and 4 and secondary index 5. The id
     * is the last ListBundle constructor argument here, though it is first in the flat list.
     */
    override fun decodeValue(value: Any?): Any? {
        val dataList = value as List<*>
        val typeId = dataList[0] as Int
        val primaryListLength = dataList[1] as Int
        val secondaryListLength = dataList[2] as Int
        var startIndex = 3
        val deserializer = SerializerRegistry.defaultSerializer

        val primaryBufferBuilder = ArrayUtils.createBuffer()
        for (i in startIndex until startIndex + primaryListLength) {
            primaryBufferBuilder.add(deserializer.decodeValue(dataList[i]))
        }
        val primaryList = ArrayUtils.orEmptyBuilder(primaryBufferBuilder)

        startIndex += primaryListLength
        val secondaryBufferBuilder = ArrayUtils.createBuffer()
        for (i in startIndex until startIndex + secondaryListLength) {
            secondaryBufferBuilder.add(deserializer.decodeValue(dataList[i]))
        }
        val secondaryList = ArrayUtils.orEmptyBuilder(secondaryBufferBuilder)


        return ListBundle(primaryList, secondaryList, typeId)
    }

    suspend fun createConfiguration(configuration: RolloutConfiguration): Result<RolloutConfiguration> {

        // Waits up to 30000 ms for the flag; on false a failure Result is returned and no request
        // is made.
        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val apiHolderInstance = EventBuilder.current()
        val rolloutConfigurationsApiHolder =
            (apiHolderInstance.apiHolder as LazyValue2<*>).value as RolloutconfigurationsApi


        val rolloutConfigurationApiCall =
            rolloutConfigurationsApiHolder.createRolloutConfiguration(configuration)


        // Whatever Result the fetch helper produces is returned unchanged.
        val resultOperation =
            SessionUiHelpers.fetchWithCoroutineVariant(rolloutConfigurationApiCall)
        return resultOperation
    }

    override fun toString(): String {
        // Kinds 6 and 17 print a key-style label with the hash in hex and a type name; other kinds
        // use the default toString.
        when (kind) {
            6.toByte() -> {
                val hexHash = hashCode().toString(16)
                val simpleName = ViewModelKey::class.simpleName
                return "CreationExtras.Key@$hexHash<$simpleName>"
            }

            17.toByte() -> {
                val hexHash = hashCode().toString(16)
                val simpleName = String::class.simpleName
                return "CreationExtras.Key@$hexHash<$simpleName>"

            }

            else -> return super.toString()
        }
    }

    /**
     * Same wait-then-call pattern as createConfiguration; a null id is passed on to the API
     * unchanged.
     */
    suspend fun deleteConfiguration(configId: UUID?): Result<Any?> {

        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val apiHolderInstance = EventBuilder.current()
        val rolloutConfigurationsApiHolder =
            (apiHolderInstance.apiHolder as LazyValue2<*>).value as RolloutconfigurationsApi

        val deleteResultApiCall =
            rolloutConfigurationsApiHolder.deleteRolloutConfiguration(configId)


        val resultOperation =
            SessionUiHelpers.fetchWithCoroutineVariant(deleteResultApiCall)
        return resultOperation
    }

    /**
     * Follows createConfiguration step for step, calling the update endpoint instead.
     */
    suspend fun updateConfiguration(configuration: RolloutConfiguration): Result<RolloutConfiguration> {

        if (!SuspendDelayChecker.awaitFlag(30000L)) {
            return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        }
        val apiHolderInstance = EventBuilder.current()
        val rolloutConfigurationsApiHolder =
            (apiHolderInstance.apiHolder as LazyValue2<*>).value as RolloutconfigurationsApi


        val rolloutConfigurationApiCall =
            rolloutConfigurationsApiHolder.updateRolloutConfiguration(configuration)


        val resultOperation =
            SessionUiHelpers.fetchWithCoroutineVariant(rolloutConfigurationApiCall)
        return resultOperation
    }
}
