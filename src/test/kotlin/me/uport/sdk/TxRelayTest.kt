/*
 * Checks TxRelay's call encoding and decoding in the same way. The expected hex is "0x", the
 * selector, the head words and, for dynamic arguments, a tail. The part after the ten-character
 * prefix must decode back to the same arguments. Dynamic vectors are tested with two items and
 * with none. Dynamic bytes are tested empty of a full word, within one word and spilling over two.
 * Return values are decoded from single words.
 */
package me.uport.sdk

import java.math.BigInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import me.uport.sdk.TxRelay.*
import pm.gnosis.model.Solidity
import pm.gnosis.model.SolidityBase

class TxRelayTest {
    private val a = address(A)
    private val b = address(B)

    @Test
    fun getNonce() {
        val call = GetNonce.encode(a)
        assertEquals("0x2d0335ab" + word(A), call)
        assertEquals(GetNonce.Arguments(a), GetNonce.decodeArguments(call.substring(10)))
        // 0x2a is 42, the expected nonce.
        assertEquals(GetNonce.Return(Solidity.UInt256(BigInteger.valueOf(42))), GetNonce.decode("0x" + word("2a")))
    }

    @Test
    fun addToWhitelistWithSeveralAddresses() {
        val senders = SolidityBase.Vector(listOf(a, b))
        val call = AddToWhitelist.encode(senders)
        // A lone dynamic argument makes a one-word head, so the offset is 1 × 32 = 0x20. The tail
        // is the item count 2 followed by one word for each address.
        assertEquals("0x7f649783" + word("20") + word("2") + word(A) + word(B), call)
        assertEquals(AddToWhitelist.Arguments(senders), AddToWhitelist.decodeArguments(call.substring(10)))
    }

    @Test
    fun removeFromWhitelistWithNoAddresses() {
        val senders = SolidityBase.Vector(emptyList<Solidity.Address>())
        val call = RemoveFromWhitelist.encode(senders)
        // An empty vector still takes an offset word and a count word of 0, with no item words
        // after them.
        assertEquals("0x548db174" + word("20") + word("0"), call)
        assertEquals(RemoveFromWhitelist.Arguments(senders), RemoveFromWhitelist.decodeArguments(call.substring(10)))
    }

    @Test
    fun whitelist() {
        val call = Whitelist.encode(a, b)
        assertEquals("0xb092145e" + word(A) + word(B), call)
        assertEquals(Whitelist.Arguments(a, b), Whitelist.decodeArguments(call.substring(10)))
        assertEquals(Whitelist.Return(Solidity.Bool(true)), Whitelist.decode(word("1")))
    }

    @Test
    fun relayMetaTxPutsTheBytesOffsetMidHeadAndListOwnerAfterIt() {
        // 27 is written as the head word 1b.
        val sigV = Solidity.UInt8(BigInteger.valueOf(27))
        // Bytes32 values encode as their own 32 bytes with no padding. Filling them with 11 and 22
        // makes their place in the head easy to see.
        val sigR = Solidity.Bytes32(ByteArray(32) { 0x11 })
        val sigS = Solidity.Bytes32(ByteArray(32) { 0x22 })
        val data = bytes("deadbe")
        // The bytes are the fifth argument, so b, the sixth, stays in the head after the offset
        // word.
        val call = RelayMetaTx.encode(sigV, sigR, sigS, a, data, b)
        // six head words, the bytes' offset 6 * 32 = 0xc0 among them; then 3 bytes padded to a word
        val head = word("1b") + "11".repeat(32) + "22".repeat(32) + word(A) + word("c0") + word(B)
        assertEquals("0xc3f44c0a" + head + word("3") + "deadbe".padEnd(64, '0'), call)
        assertEquals(RelayMetaTx.Arguments(sigV, sigR, sigS, a, data, b), RelayMetaTx.decodeArguments(call.substring(10)))
    }

    @Test
    fun getAddressOfBytesLongerThanOneWord() {
        val signed = bytes("ff".repeat(33))
        val call = GetAddress.encode(signed)
        // 33 bytes give the length word 0x21 and need (33 + 31) / 32 = 2 content words: 32 bytes
        // of ff, then one ff padded with zeros.
        assertEquals("0xc47cf5de" + word("20") + word("21") + "ff".repeat(32) + "ff".padEnd(64, '0'), call)
        assertEquals(GetAddress.Arguments(signed), GetAddress.decodeArguments(call.substring(10)))
        // The address is returned in a single word.
        assertEquals(GetAddress.Return(b), GetAddress.decode(word(B)))
    }
}
