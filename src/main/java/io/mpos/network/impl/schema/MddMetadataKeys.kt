/*
 * Enumerates twenty transaction metadata keys, mdd.field1 through mdd.field20. Each exposes its
 * string as rawValue through TransactionMetadataKey.
 */
package io.mpos.network.impl.schema

/**
 * The constant names and the rawValue strings are separate. Renaming a constant keeps its string,
 * and the number in each name matches the number in its string.
 */
internal enum class MddMetadataKeys(override val rawValue: String) : TransactionMetadataKey {
    MDD_FIELD1("mdd.field1"),
    MDD_FIELD2("mdd.field2"),
    MDD_FIELD3("mdd.field3"),
    MDD_FIELD4("mdd.field4"),
    MDD_FIELD5("mdd.field5"),
    MDD_FIELD6("mdd.field6"),
    MDD_FIELD7("mdd.field7"),
    MDD_FIELD8("mdd.field8"),
    MDD_FIELD9("mdd.field9"),
    MDD_FIELD10("mdd.field10"),
    MDD_FIELD11("mdd.field11"),
    MDD_FIELD12("mdd.field12"),
    MDD_FIELD13("mdd.field13"),
    MDD_FIELD14("mdd.field14"),
    MDD_FIELD15("mdd.field15"),
    MDD_FIELD16("mdd.field16"),
    MDD_FIELD17("mdd.field17"),
    MDD_FIELD18("mdd.field18"),
    MDD_FIELD19("mdd.field19"),
    MDD_FIELD20("mdd.field20")
}
