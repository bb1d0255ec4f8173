/*
 * Checks MetaIdentityManager's call encoding, return decoding and event decoding against hex built
 * by hand. Each call test writes the expected data as "0x", a four-byte selector and 32-byte
 * words, and compares it with encode. It then gives decodeArguments the data without "0x" and the
 * selector, and expects the original arguments back. Calls with a bytes argument also check the
 * offset word that points from the head to the length and content. Event tests pass a topic list
 * that starts with an event id, plus a data word, and also check that a wrong id is rejected.
 */
package me.uport.sdk

import java.math.BigInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import me.uport.sdk.MetaIdentityManager.*
import pm.gnosis.model.Solidity

class MetaIdentityManagerTest {
    /**
     * Each address repeats a different byte, so any word in the wrong slot changes the expected
     * hex.
     */
    private val a = address(A)
    private val b = address(B)
    private val c = address(C)
    private val d = address(D)

    /** The call is "0x", the selector, then one word an address; decodeArguments reads it back. */
    private fun checkCall(selector: String, words: List<String>, call: String, decodeArguments: (String) -> Any, expected: Any) {
        // Each hex value is left-padded with zeros to 64 characters, which makes one 32-byte word.
        val data = words.joinToString("") { word(it) }
        // The selector is passed as the assertion message, so a failure names the call that broke.
        assertEquals("0x$selector$data", call, selector)
        assertEquals(expected, decodeArguments(data), selector)
    }

    @Test
    fun callsWithAddressesOnly() {
        // All arguments here are static addresses. Each fills one head word, so the call has no
        // tail and the data is just the words in argument order.
        checkCall("d10e73ab", listOf(A, B), CreateIdentity.encode(a, b), CreateIdentity::decodeArguments, CreateIdentity.Arguments(a, b))
        checkCall("781f5a83", listOf(A, B), RegisterIdentity.encode(a, b), RegisterIdentity::decodeArguments, RegisterIdentity.Arguments(a, b))
        checkCall("a949c637", listOf(A, B, C), AddOwner.encode(a, b, c), AddOwner::decodeArguments, AddOwner.Arguments(a, b, c))
        checkCall("754fd352", listOf(A, B, C), AddOwnerFromRecovery.encode(a, b, c), AddOwnerFromRecovery::decodeArguments, AddOwnerFromRecovery.Arguments(a, b, c))
        checkCall("1a45fac7", listOf(A, B, C), RemoveOwner.encode(a, b, c), RemoveOwner::decodeArguments, RemoveOwner.Arguments(a, b, c))
        checkCall("3061e0ef", listOf(A, B, C), ChangeRecovery.encode(a, b, c), ChangeRecovery::decodeArguments, ChangeRecovery.Arguments(a, b, c))
        checkCall("1e2629e1", listOf(A, B, C), InitiateMigration.encode(a, b, c), InitiateMigration::decodeArguments, InitiateMigration.Arguments(a, b, c))
        checkCall("a5967039", listOf(A, B), CancelMigration.encode(a, b), CancelMigration::decodeArguments, CancelMigration.Arguments(a, b))
        checkCall("c7576ed4", listOf(A, B), FinalizeMigration.encode(a, b), FinalizeMigration::decodeArguments, FinalizeMigration.Arguments(a, b))
        checkCall("7ddc02d4", listOf(A, B), IsOwner.encode(a, b), IsOwner::decodeArguments, IsOwner.Arguments(a, b))
        checkCall("32967ea0", listOf(A, B), IsOlderOwner.encode(a, b), IsOlderOwner::decodeArguments, IsOlderOwner.Arguments(a, b))
        checkCall("11fe12b3", listOf(A, B), IsRecovery.encode(a, b), IsRecovery::decodeArguments, IsRecovery.Arguments(a, b))
        checkCall("422e33f3", listOf(A), MigrationNewAddress.encode(a), MigrationNewAddress::decodeArguments, MigrationNewAddress.Arguments(a))
        checkCall("c778427b", listOf(A), MigrationInitiated.encode(a), MigrationInitiated::decodeArguments, MigrationInitiated.Arguments(a))
    }

    @Test
    fun returnValues() {
        // The Bool returns expect word 1 to read as true and word 0 as false.
        assertEquals(IsOwner.Return(Solidity.Bool(true)), IsOwner.decode(word("1")))
        assertEquals(IsOlderOwner.Return(Solidity.Bool(false)), IsOlderOwner.decode(word("0")))
        assertEquals(IsRecovery.Return(Solidity.Bool(true)), IsRecovery.decode(word("1")))
        // Return data is given both with and without the "0x" prefix, and both forms are expected
        // to decode.
        assertEquals(MigrationNewAddress.Return(c), MigrationNewAddress.decode("0x" + word(C)))
        // The hex word 5f5e100 is 100,000,000, matching the expected UInt256.
        assertEquals(MigrationInitiated.Return(Solidity.UInt256(BigInteger.valueOf(100_000_000))), MigrationInitiated.decode(word("5f5e100")))
    }

    @Test
    fun createIdentityWithCallPutsTheBytesAfterAFourWordHead() {
        val data = bytes("cafe")
        val call = CreateIdentityWithCall.encode(a, b, c, data)
        // The head holds three addresses and an offset word. The offset is 4 head words × 32 = 128
        // = 0x80. The tail is the length 2 (for "cafe") and then the content right-padded to one
        // word.
        assertEquals("0x3c8ac88e" + word(A) + word(B) + word(C) + word("80") + word("2") + "cafe".padEnd(64, '0'), call)
        // substring(10) drops "0x" and the eight hex characters of the selector, leaving only the
        // argument words.
        assertEquals(CreateIdentityWithCall.Arguments(a, b, c, data), CreateIdentityWithCall.decodeArguments(call.substring(10)))
    }

    @Test
    fun forwardToWithEmptyBytesAfterAFiveWordHead() {
        val value = Solidity.UInt256(BigInteger.valueOf(1000))
        val data = bytes("")
        val call = ForwardTo.encode(a, b, c, value, data)
        // Five head words put the tail at 5 × 32 = 160 = 0xa0. Empty bytes encode as a zero length
        // word and no content words, since (0 + 31) / 32 = 0.
        assertEquals("0x701b8826" + word(A) + word(B) + word(C) + word("3e8") + word("a0") + word("0"), call)
        assertEquals(ForwardTo.Arguments(a, b, c, value, data), ForwardTo.decodeArguments(call.substring(10)))
    }

    @Test
    fun logIdentityCreatedReadsThreeTopicsAndOwnerFromData() {
        val topics = listOf(word(A), word(B), word(C))
        assertEquals(
            Events.LogIdentityCreated.Arguments(identity = a, creator = b, owner = d, recoverykey = c),
            Events.LogIdentityCreated.decode(listOf("14e580ab5cd452b772e031536a7c893ec705152c17b3665c6671b382c3ee6266") + topics, word(D)))
        // The first id in the next test's list, LogOwnerAdded's, must be rejected here with
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { Events.LogIdentityCreated.decode(listOf("8672e8532f3edff41d3acf0cd4be6ff900e427461b81d094f0197354471cb3c6") + topics, word(D)) }
    }

    /** Each of these events has two address topics after its id and one address in data. */
    @Test
    fun eventsWithTwoTopicsAndInstigatorFromData() {
        // Each decode is typed as (List<String>, String) -> Any, so one loop can drive all six
        // events.
        val events = listOf<Triple<String, (List<String>, String) -> Any, Any>>(
            Triple("8672e8532f3edff41d3acf0cd4be6ff900e427461b81d094f0197354471cb3c6", Events.LogOwnerAdded::decode, Events.LogOwnerAdded.Arguments(a, b, c)),
            Triple("5e159cd4447854ae8b4aa048f91c8daad986faab696c3685030e1a5e5a4e8ced", Events.LogOwnerRemoved::decode, Events.LogOwnerRemoved.Arguments(a, b, c)),
            Triple("bd1ad05c16aafa75ac8c1d6b8264f47ad9f3045596f667c9476f3f749c018709", Events.LogRecoveryChanged::decode, Events.LogRecoveryChanged.Arguments(a, b, c)),
            Triple("b7b4557c664a8a4a9a57f5e00f216de044a96f96fc84b70eaa6bd48cb0784541", Events.LogMigrationInitiated::decode, Events.LogMigrationInitiated.Arguments(a, b, c)),
            Triple("60e805c5650597523aba29fb00a59c856d925c672bce1ea7d579f03aef3a10ce", Events.LogMigrationCanceled::decode, Events.LogMigrationCanceled.Arguments(a, b, c)),
            Triple("565ed5a2d5e196b82acb6ff1149b699c2b13169c7d34412d736d3c380de64f31", Events.LogMigrationFinalized::decode, Events.LogMigrationFinalized.Arguments(a, b, c)))
        // Taking (i + 1) % events.size wraps the last event around to the first. Each of the six
        // decoders therefore meets an id that is not its own.
        events.forEachIndexed { i, (eventId, decode, expected) ->
            assertEquals(expected, decode(listOf(eventId, word(A), word(B)), word(C)))
            // the next event's id is another event's log
            val otherId = events[(i + 1) % events.size].first
            assertFailsWith<IllegalArgumentException> { decode(listOf(otherId, word(A), word(B)), word(C)) }
        }
    }
}
