package ads

/**
 * Supplies the configured ad unit ids.
 */
abstract class AdsConfigBase {
    abstract fun getStringSetting1(flag: Boolean): String
    abstract fun getStringSetting2(flag: Boolean): String
    abstract fun getStringSetting3(flag: Boolean): String
    abstract fun getStringSetting4(flag: Boolean): String
    abstract fun getStringSetting5(flag: Boolean): String
    abstract fun getStringSetting6(flag: Boolean): String
    abstract fun getStringSetting7(flag: Boolean): String
}
