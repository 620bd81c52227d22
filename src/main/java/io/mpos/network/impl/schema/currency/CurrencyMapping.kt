package io.mpos.network.impl.schema.currency

import io.mpos.transactions.Currency

/**
 * Maps the network-schema currency to the public Currency, one constant to its namesake. The when
 * has no else branch, so as an expression it must list every CurrencyDto constant. Adding a
 * constant to CurrencyDto fails to compile until it is mapped here, which keeps new codes from
 * falling through silently. The return type is inferred as Currency. Every branch yields a
 * non-null constant, so the result is never null.
 */
fun CurrencyDto.toPublicApiCurrency() = when(this) {
    CurrencyDto.AED -> Currency.AED
    CurrencyDto.AFN -> Currency.AFN
    CurrencyDto.ALL -> Currency.ALL
    CurrencyDto.AMD -> Currency.AMD
    CurrencyDto.AOA -> Currency.AOA
    CurrencyDto.ARS -> Currency.ARS
    CurrencyDto.AUD -> Currency.AUD
    CurrencyDto.AWG -> Currency.AWG
    CurrencyDto.AZN -> Currency.AZN
    CurrencyDto.BAM -> Currency.BAM
    CurrencyDto.BBD -> Currency.BBD
    CurrencyDto.BDT -> Currency.BDT
    CurrencyDto.BGN -> Currency.BGN
    CurrencyDto.BHD -> Currency.BHD
    CurrencyDto.BIF -> Currency.BIF
    CurrencyDto.BMD -> Currency.BMD
    CurrencyDto.BND -> Currency.BND
    CurrencyDto.BOB -> Currency.BOB
    CurrencyDto.BRL -> Currency.BRL
    CurrencyDto.BSD -> Currency.BSD
    CurrencyDto.BTN -> Currency.BTN
    CurrencyDto.BWP -> Currency.BWP
    CurrencyDto.BYN -> Currency.BYN
    CurrencyDto.BZD -> Currency.BZD
    CurrencyDto.CAD -> Currency.CAD
    CurrencyDto.CDF -> Currency.CDF
    CurrencyDto.CHF -> Currency.CHF
    CurrencyDto.CLP -> Currency.CLP
    CurrencyDto.CNY -> Currency.CNY
    CurrencyDto.COP -> Currency.COP
    CurrencyDto.CRC -> Currency.CRC
    CurrencyDto.CUC -> Currency.CUC
    CurrencyDto.CUP -> Currency.CUP
    CurrencyDto.CVE -> Currency.CVE
    CurrencyDto.CZK -> Currency.CZK
    CurrencyDto.DJF -> Currency.DJF
    CurrencyDto.DKK -> Currency.DKK
    CurrencyDto.DOP -> Currency.DOP
    CurrencyDto.DZD -> Currency.DZD
    CurrencyDto.EGP -> Currency.EGP
    CurrencyDto.ERN -> Currency.ERN
    CurrencyDto.ETB -> Currency.ETB
    CurrencyDto.EUR -> Currency.EUR
    CurrencyDto.FJD -> Currency.FJD
    CurrencyDto.FKP -> Currency.FKP
    CurrencyDto.GBP -> Currency.GBP
    CurrencyDto.GEL -> Currency.GEL
    CurrencyDto.GHS -> Currency.GHS
    CurrencyDto.GIP -> Currency.GIP
    CurrencyDto.GMD -> Currency.GMD
    CurrencyDto.GNF -> Currency.GNF
    CurrencyDto.GTQ -> Currency.GTQ
    CurrencyDto.GYD -> Currency.GYD
    CurrencyDto.HKD -> Currency.HKD
    CurrencyDto.HNL -> Currency.HNL
    CurrencyDto.HRK -> Currency.HRK
    CurrencyDto.HTG -> Currency.HTG
    CurrencyDto.HUF -> Currency.HUF
    CurrencyDto.IDR -> Currency.IDR
    CurrencyDto.ILS -> Currency.ILS
    CurrencyDto.INR -> Currency.INR
    CurrencyDto.IQD -> Currency.IQD
    CurrencyDto.IRR -> Currency.IRR
    CurrencyDto.ISK -> Currency.ISK
    CurrencyDto.JMD -> Currency.JMD
    CurrencyDto.JOD -> Currency.JOD
    CurrencyDto.JPY -> Currency.JPY
    CurrencyDto.KES -> Currency.KES
    CurrencyDto.KGS -> Currency.KGS
    CurrencyDto.KHR -> Currency.KHR
    CurrencyDto.KMF -> Currency.KMF
    CurrencyDto.KPW -> Currency.KPW
    CurrencyDto.KRW -> Currency.KRW
    CurrencyDto.KWD -> Currency.KWD
    CurrencyDto.KYD -> Currency.KYD
    CurrencyDto.KZT -> Currency.KZT
    CurrencyDto.LAK -> Currency.LAK
    CurrencyDto.LBP -> Currency.LBP
    CurrencyDto.LKR -> Currency.LKR
    CurrencyDto.LRD -> Currency.LRD
    CurrencyDto.LSL -> Currency.LSL
    CurrencyDto.LYD -> Currency.LYD
    CurrencyDto.MAD -> Currency.MAD
    CurrencyDto.MDL -> Currency.MDL
    CurrencyDto.MGA -> Currency.MGA
    CurrencyDto.MKD -> Currency.MKD
    CurrencyDto.MMK -> Currency.MMK
    CurrencyDto.MNT -> Currency.MNT
    CurrencyDto.MOP -> Currency.MOP
    CurrencyDto.MUR -> Currency.MUR
    CurrencyDto.MVR -> Currency.MVR
    CurrencyDto.MWK -> Currency.MWK
    CurrencyDto.MXN -> Currency.MXN
    CurrencyDto.MYR -> Currency.MYR
    CurrencyDto.MZN -> Currency.MZN
    CurrencyDto.NAD -> Currency.NAD
    CurrencyDto.NGN -> Currency.NGN
    CurrencyDto.NIO -> Currency.NIO
    CurrencyDto.NOK -> Currency.NOK
    CurrencyDto.NPR -> Currency.NPR
    CurrencyDto.NZD -> Currency.NZD
    CurrencyDto.OMR -> Currency.OMR
    CurrencyDto.PAB -> Currency.PAB
    CurrencyDto.PEN -> Currency.PEN
    CurrencyDto.PGK -> Currency.PGK
    CurrencyDto.PHP -> Currency.PHP
    CurrencyDto.PKR -> Currency.PKR
    CurrencyDto.PLN -> Currency.PLN
    CurrencyDto.PYG -> Currency.PYG
    CurrencyDto.QAR -> Currency.QAR
    CurrencyDto.RON -> Currency.RON
    CurrencyDto.RSD -> Currency.RSD
    CurrencyDto.RUB -> Currency.RUB
    CurrencyDto.RWF -> Currency.RWF
    CurrencyDto.SAR -> Currency.SAR
    CurrencyDto.SBD -> Currency.SBD
    CurrencyDto.SCR -> Currency.SCR
    CurrencyDto.SDG -> Currency.SDG
    CurrencyDto.SEK -> Currency.SEK
    CurrencyDto.SGD -> Currency.SGD
    CurrencyDto.SHP -> Currency.SHP
    CurrencyDto.SLL -> Currency.SLL
    CurrencyDto.SOS -> Currency.SOS
    CurrencyDto.SRD -> Currency.SRD
    CurrencyDto.SVC -> Currency.SVC
    CurrencyDto.SYP -> Currency.SYP
    CurrencyDto.SZL -> Currency.SZL
    CurrencyDto.THB -> Currency.THB
    CurrencyDto.TJS -> Currency.TJS
    CurrencyDto.TMT -> Currency.TMT
    CurrencyDto.TND -> Currency.TND
    CurrencyDto.TOP -> Currency.TOP
    CurrencyDto.TRY -> Currency.TRY
    CurrencyDto.TTD -> Currency.TTD
    CurrencyDto.TWD -> Currency.TWD
    CurrencyDto.TZS -> Currency.TZS
    CurrencyDto.UAH -> Currency.UAH
    CurrencyDto.UGX -> Currency.UGX
    CurrencyDto.USD -> Currency.USD
    CurrencyDto.UYU -> Currency.UYU
    CurrencyDto.UZS -> Currency.UZS
    CurrencyDto.VND -> Currency.VND
    CurrencyDto.VUV -> Currency.VUV
    CurrencyDto.WST -> Currency.WST
    CurrencyDto.XAF -> Currency.XAF
    CurrencyDto.XCD -> Currency.XCD
    CurrencyDto.XOF -> Currency.XOF
    CurrencyDto.XPF -> Currency.XPF
    CurrencyDto.YER -> Currency.YER
    CurrencyDto.ZAR -> Currency.ZAR
    CurrencyDto.ZMW -> Currency.ZMW

    // XCG is not carried across to Currency.XCG. Both XCG and UNKNOWN collapse to
    // Currency.UNKNOWN. A value read as XCG therefore cannot be told apart from an unrecognised
    // one once it reaches the public type. Callers that branch on UNKNOWN will treat it the same
    // way.
    CurrencyDto.XCG, CurrencyDto.UNKNOWN -> Currency.UNKNOWN
}

/**
 * Reverse of toPublicApiCurrency, used to turn a public Currency back into its schema form. Like
 * that function it has no else branch, so a constant added to Currency must be mapped here before
 * the code compiles. The two tables are kept line for line in the same order; keeping them aligned
 * makes a missing or mismatched pair easy to spot. The return type is inferred as CurrencyDto and
 * is never null.
 */
fun Currency.toCurrencyDto() = when(this) {
    Currency.AED -> CurrencyDto.AED
    Currency.AFN -> CurrencyDto.AFN
    Currency.ALL -> CurrencyDto.ALL
    Currency.AMD -> CurrencyDto.AMD
    Currency.AOA -> CurrencyDto.AOA
    Currency.ARS -> CurrencyDto.ARS
    Currency.AUD -> CurrencyDto.AUD
    Currency.AWG -> CurrencyDto.AWG
    Currency.AZN -> CurrencyDto.AZN
    Currency.BAM -> CurrencyDto.BAM
    Currency.BBD -> CurrencyDto.BBD
    Currency.BDT -> CurrencyDto.BDT
    Currency.BGN -> CurrencyDto.BGN
    Currency.BHD -> CurrencyDto.BHD
    Currency.BIF -> CurrencyDto.BIF
    Currency.BMD -> CurrencyDto.BMD
    Currency.BND -> CurrencyDto.BND
    Currency.BOB -> CurrencyDto.BOB
    Currency.BRL -> CurrencyDto.BRL
    Currency.BSD -> CurrencyDto.BSD
    Currency.BTN -> CurrencyDto.BTN
    Currency.BWP -> CurrencyDto.BWP
    Currency.BYN -> CurrencyDto.BYN
    Currency.BZD -> CurrencyDto.BZD
    Currency.CAD -> CurrencyDto.CAD
    Currency.CDF -> CurrencyDto.CDF
    Currency.CHF -> CurrencyDto.CHF
    Currency.CLP -> CurrencyDto.CLP
    Currency.CNY -> CurrencyDto.CNY
    Currency.COP -> CurrencyDto.COP
    Currency.CRC -> CurrencyDto.CRC
    Currency.CUC -> CurrencyDto.CUC
    Currency.CUP -> CurrencyDto.CUP
    Currency.CVE -> CurrencyDto.CVE
    Currency.CZK -> CurrencyDto.CZK
    Currency.DJF -> CurrencyDto.DJF
    Currency.DKK -> CurrencyDto.DKK
    Currency.DOP -> CurrencyDto.DOP
    Currency.DZD -> CurrencyDto.DZD
    Currency.EGP -> CurrencyDto.EGP
    Currency.ERN -> CurrencyDto.ERN
    Currency.ETB -> CurrencyDto.ETB
    Currency.EUR -> CurrencyDto.EUR
    Currency.FJD -> CurrencyDto.FJD
    Currency.FKP -> CurrencyDto.FKP
    Currency.GBP -> CurrencyDto.GBP
    Currency.GEL -> CurrencyDto.GEL
    Currency.GHS -> CurrencyDto.GHS
    Currency.GIP -> CurrencyDto.GIP
    Currency.GMD -> CurrencyDto.GMD
    Currency.GNF -> CurrencyDto.GNF
    Currency.GTQ -> CurrencyDto.GTQ
    Currency.GYD -> CurrencyDto.GYD
    Currency.HKD -> CurrencyDto.HKD
    Currency.HNL -> CurrencyDto.HNL
    Currency.HRK -> CurrencyDto.HRK
    Currency.HTG -> CurrencyDto.HTG
    Currency.HUF -> CurrencyDto.HUF
    Currency.IDR -> CurrencyDto.IDR
    Currency.ILS -> CurrencyDto.ILS
    Currency.INR -> CurrencyDto.INR
    Currency.IQD -> CurrencyDto.IQD
    Currency.IRR -> CurrencyDto.IRR
    Currency.ISK -> CurrencyDto.ISK
    Currency.JMD -> CurrencyDto.JMD
    Currency.JOD -> CurrencyDto.JOD
    Currency.JPY -> CurrencyDto.JPY
    Currency.KES -> CurrencyDto.KES
    Currency.KGS -> CurrencyDto.KGS
    Currency.KHR -> CurrencyDto.KHR
    Currency.KMF -> CurrencyDto.KMF
    Currency.KPW -> CurrencyDto.KPW
    Currency.KRW -> CurrencyDto.KRW
    Currency.KWD -> CurrencyDto.KWD
    Currency.KYD -> CurrencyDto.KYD
    Currency.KZT -> CurrencyDto.KZT
    Currency.LAK -> CurrencyDto.LAK
    Currency.LBP -> CurrencyDto.LBP
    Currency.LKR -> CurrencyDto.LKR
    Currency.LRD -> CurrencyDto.LRD
    Currency.LSL -> CurrencyDto.LSL
    Currency.LYD -> CurrencyDto.LYD
    Currency.MAD -> CurrencyDto.MAD
    Currency.MDL -> CurrencyDto.MDL
    Currency.MGA -> CurrencyDto.MGA
    Currency.MKD -> CurrencyDto.MKD
    Currency.MMK -> CurrencyDto.MMK
    Currency.MNT -> CurrencyDto.MNT
    Currency.MOP -> CurrencyDto.MOP
    Currency.MUR -> CurrencyDto.MUR
    Currency.MVR -> CurrencyDto.MVR
    Currency.MWK -> CurrencyDto.MWK
    Currency.MXN -> CurrencyDto.MXN
    Currency.MYR -> CurrencyDto.MYR
    Currency.MZN -> CurrencyDto.MZN
    Currency.NAD -> CurrencyDto.NAD
    Currency.NGN -> CurrencyDto.NGN
    Currency.NIO -> CurrencyDto.NIO
    Currency.NOK -> CurrencyDto.NOK
    Currency.NPR -> CurrencyDto.NPR
    Currency.NZD -> CurrencyDto.NZD
    Currency.OMR -> CurrencyDto.OMR
    Currency.PAB -> CurrencyDto.PAB
    Currency.PEN -> CurrencyDto.PEN
    Currency.PGK -> CurrencyDto.PGK
    Currency.PHP -> CurrencyDto.PHP
    Currency.PKR -> CurrencyDto.PKR
    Currency.PLN -> CurrencyDto.PLN
    Currency.PYG -> CurrencyDto.PYG
    Currency.QAR -> CurrencyDto.QAR
    Currency.RON -> CurrencyDto.RON
    Currency.RSD -> CurrencyDto.RSD
    Currency.RUB -> CurrencyDto.RUB
    Currency.RWF -> CurrencyDto.RWF
    Currency.SAR -> CurrencyDto.SAR
    Currency.SBD -> CurrencyDto.SBD
    Currency.SCR -> CurrencyDto.SCR
    Currency.SDG -> CurrencyDto.SDG
    Currency.SEK -> CurrencyDto.SEK
    Currency.SGD -> CurrencyDto.SGD
    Currency.SHP -> CurrencyDto.SHP
    Currency.SLL -> CurrencyDto.SLL
    Currency.SOS -> CurrencyDto.SOS
    Currency.SRD -> CurrencyDto.SRD
    Currency.SVC -> CurrencyDto.SVC
    Currency.SYP -> CurrencyDto.SYP
    Currency.SZL -> CurrencyDto.SZL
    Currency.THB -> CurrencyDto.THB
    Currency.TJS -> CurrencyDto.TJS
    Currency.TMT -> CurrencyDto.TMT
    Currency.TND -> CurrencyDto.TND
    Currency.TOP -> CurrencyDto.TOP
    Currency.TRY -> CurrencyDto.TRY
    Currency.TTD -> CurrencyDto.TTD
    Currency.TWD -> CurrencyDto.TWD
    Currency.TZS -> CurrencyDto.TZS
    Currency.UAH -> CurrencyDto.UAH
    Currency.UGX -> CurrencyDto.UGX
    Currency.USD -> CurrencyDto.USD
    Currency.UYU -> CurrencyDto.UYU
    Currency.UZS -> CurrencyDto.UZS
    Currency.VND -> CurrencyDto.VND
    Currency.VUV -> CurrencyDto.VUV
    Currency.WST -> CurrencyDto.WST
    Currency.XAF -> CurrencyDto.XAF
    Currency.XCD -> CurrencyDto.XCD
    Currency.XOF -> CurrencyDto.XOF
    Currency.XPF -> CurrencyDto.XPF
    Currency.YER -> CurrencyDto.YER
    Currency.ZAR -> CurrencyDto.ZAR
    Currency.ZMW -> CurrencyDto.ZMW

    // This mirrors the rule in toPublicApiCurrency: Currency.XCG is sent as CurrencyDto.UNKNOWN,
    // not CurrencyDto.XCG. A round trip is the identity for every other constant, but not for XCG.
    // For example, Currency.XCG becomes CurrencyDto.UNKNOWN and then Currency.UNKNOWN. Change this
    // branch and the matching one in toPublicApiCurrency together, or the two directions will
    // disagree.
    Currency.XCG, Currency.UNKNOWN -> CurrencyDto.UNKNOWN
}
