package billing

import config.ConfigParam
import config.Configuration

/**
 * A place where an ad is shown, named by its on/off setting.
 */
data class AdPlacement(val setting: ConfigParam<Boolean>)

/** Whether ads are shown at [placement]. */
fun Configuration.isEnabled(placement: AdPlacement): Boolean = get(placement.setting)
