package io.mpos.transactions

/** Display options of a dynamic currency conversion offer. */
enum class DccOptions {
    DCC_DIALOG_COUNTRY_FLAGS
}
