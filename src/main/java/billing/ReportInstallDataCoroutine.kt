/*
 * Reports install data until the stored fetched flag is set, then never again. A missing class
 * during fetch or report still marks it fetched; other exceptions propagate, leaving the flag
 * unset so a later call retries.
 */
package billing

suspend fun FacebookInstallData.reportInstallData() {
    with(preferences) {
        if (isInstallDataFetched()) return
    }
    val appLinkData = try {
        fetchAppLinkData()
    } catch (e: ClassNotFoundException) {
        return preferences.setInstallDataFetched()
    } catch (e: NoClassDefFoundError) {
        return preferences.setInstallDataFetched()
    }

    try {
        reportAppLinkData(appLinkData)
    } catch (e: ClassNotFoundException) {
    } catch (e: NoClassDefFoundError) {
    }
    preferences.setInstallDataFetched()
}
