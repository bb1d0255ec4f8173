/*
 * Stand-in for the Solidity types library (package pm.gnosis.model), which no registry this build
 * reaches serves. Written from this project's callers: the value types they use, each with its
 * DECODER.
 */
package pm.gnosis.model

import java.math.BigInteger
import pm.gnosis.model.SolidityBase.TypeDecoder
import pm.gnosis.model.SolidityBase.decodeWord
import pm.gnosis.model.SolidityBase.encodeWord
import pm.gnosis.model.SolidityBase.fromHex
import pm.gnosis.model.SolidityBase.toHex

object Solidity {
    data class Address(val value: BigInteger) : SolidityBase.Type {
        override fun encode() = encodeWord(value)

        companion object {
            val DECODER = TypeDecoder { Address(decodeWord(it)) }
        }
    }

    data class UInt256(val value: BigInteger) : SolidityBase.Type {
        override fun encode() = encodeWord(value)

        companion object {
            val DECODER = TypeDecoder { UInt256(decodeWord(it)) }
        }
    }

    data class UInt8(val value: BigInteger) : SolidityBase.Type {
        override fun encode() = encodeWord(value)

        companion object {
            val DECODER = TypeDecoder { UInt8(decodeWord(it)) }
        }
    }

    data class Bool(val value: Boolean) : SolidityBase.Type {
        override fun encode() = encodeWord(if (value) BigInteger.ONE else BigInteger.ZERO)

        companion object {
            val DECODER = TypeDecoder { Bool(decodeWord(it).signum() != 0) }
        }
    }

    /** Raw bytes, equal when their contents are. */
    abstract class ByteData(val bytes: ByteArray) : SolidityBase.Type {
        override fun equals(other: Any?) = other is ByteData && other.javaClass == javaClass && other.bytes.contentEquals(bytes)

        override fun hashCode() = bytes.contentHashCode()

        override fun toString() = "${javaClass.simpleName}(${toHex(bytes)})"
    }

    /** Exactly 32 bytes, encoded as one word as they are. */
    class Bytes32(bytes: ByteArray) : ByteData(bytes) {
        init {
            require(bytes.size == 32) { "Bytes32 holds 32 bytes, not ${bytes.size}" }
        }

        override fun encode() = toHex(bytes)

        companion object {
            val DECODER = TypeDecoder { Bytes32(fromHex(it.consume())) }
        }
    }

    /** Any number of bytes: a length word, then the content right-padded with zeros to whole words. */
    class Bytes(bytes: ByteArray) : ByteData(bytes) {
        override val isDynamic get() = true

        override fun encode() = encodeWord(BigInteger.valueOf(bytes.size.toLong())) + toHex(bytes).padEnd((bytes.size + 31) / 32 * 64, '0')

        companion object {
            val DECODER = TypeDecoder { source ->
                val length = decodeWord(source).toInt()
                val content = (0 until (length + 31) / 32).joinToString("") { source.consume() }
                Bytes(fromHex(content.take(length * 2)))
            }
        }
    }
}
