package me.uport.sdk

import java.math.BigInteger
import pm.gnosis.model.Solidity
import pm.gnosis.model.SolidityBase

/** Test inputs: 20-byte addresses made of one repeated byte, and 32-byte words written by hand. */
val A = "a1".repeat(20)
val B = "b2".repeat(20)
val C = "c3".repeat(20)
val D = "d4".repeat(20)

fun address(hex: String) = Solidity.Address(BigInteger(hex, 16))

fun bytes(hex: String) = Solidity.Bytes(SolidityBase.fromHex(hex))

fun word(hex: String) = hex.padStart(64, '0')
