/*
 * Each invocation launches reportInstallData on the IO dispatcher in the supplied scope and
 * returns the resulting Job.
 */
package billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchInstallDataCoroutine(
    private val scope: CoroutineScope,
    private val installData: FacebookInstallData
) {
    operator fun invoke() = scope.launch(Dispatchers.IO) { installData.reportInstallData() }
}
