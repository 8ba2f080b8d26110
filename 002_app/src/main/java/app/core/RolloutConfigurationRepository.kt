package app.core

import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration
import java.util.UUID

/**
 * The rollout configurations of the QR-code assignment over OneAPI (the role of the R8-merged
 * MultiPurposeHelper2 kind 5, written beside it: createConfiguration / deleteConfiguration, whose
 * bodies there ask the OneAPI client holder for the RolloutconfigurationsApi). This build has no
 * OneAPI client (the holder is not in the tree, and no server is configured), so each call answers
 * with the failure the holder gives without a client: none configured.
 */
class RolloutConfigurationRepository {

    suspend fun createConfiguration(configuration: RolloutConfiguration): Result<RolloutConfiguration> =
        Result.failure(IllegalStateException(NONE_CONFIGURED))

    suspend fun deleteConfiguration(configId: UUID?): Result<Any?> =
        Result.failure(IllegalStateException(NONE_CONFIGURED))

    companion object {
        const val NONE_CONFIGURED = "OneAPI not available (none configured)"
    }
}
