// A stand-in for the carrier's one-key sign-in SDK, which no registry here serves. It is a
// sign-in service: for the device's number it hands out an access token, or it refuses. It has no
// page of its own and asks no network; tests set the number (or refuse) to choose the answer.
package onekeystub

object OneKeySignIn {
    /** The device's number as the carrier knows it; null when there is none (no SIM, no mobile data). */
    @JvmStatic
    @Volatile
    var phoneNumber: String? = null

    /** Set to refuse the sign-in even though the device has a number. */
    @JvmStatic
    @Volatile
    var refuse: Boolean = false

    /**
     * Gives [callback] the access token for the device's number, or null when the sign-in is refused.
     * The token is the same for the same number each time.
     */
    @JvmStatic
    fun requestAccessToken(callback: (String?) -> Unit) {
        val number = phoneNumber
        callback(if (number == null || refuse) null else "onekey-$number")
    }
}
