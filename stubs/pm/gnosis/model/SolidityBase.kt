/*
 * Stand-in for the Solidity types library (package pm.gnosis.model), which no registry this build
 * reaches serves. Written from this project's callers, with only what they use: the standard
 * contract ABI encoding of function arguments, the split of hex data into 32-byte words, and the
 * vector type.
 */
package pm.gnosis.model

import java.math.BigInteger

object SolidityBase {
    /** A value with its ABI encoding as lowercase hex without "0x". A dynamic one goes in the tail. */
    interface Type {
        fun encode(): String
        val isDynamic: Boolean get() = false
    }

    /** Reads one value from where the data stands and moves past it. */
    fun interface TypeDecoder<out T : Type> {
        fun decode(source: PartitionData): T
    }

    /**
     * Each static argument is one word of the head. Each dynamic one puts into the head the byte
     * offset of its tail from the start of the arguments, and its length and content into the tail.
     */
    fun encodeFunctionArguments(vararg args: Type): String {
        val head = StringBuilder()
        val tail = StringBuilder()
        for (arg in args) {
            if (arg.isDynamic) {
                head.append(encodeWord(BigInteger.valueOf(args.size * 32L + tail.length / 2)))
                tail.append(arg.encode())
            } else {
                head.append(arg.encode())
            }
        }
        return head.append(tail).toString()
    }

    internal fun encodeWord(value: BigInteger) = value.toString(16).padStart(64, '0')

    internal fun decodeWord(source: PartitionData) = BigInteger(source.consume(), 16)

    internal fun toHex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    internal fun fromHex(hex: String) = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /** 32-byte words as 64 hex characters, read one after another. */
    class PartitionData(private val data: List<String>) {
        private var index = 0

        fun consume(): String = data[index++]

        companion object {
            fun of(data: String) = PartitionData(data.removePrefix("0x").chunked(64))
        }
    }

    /** A list of values, encoded as an item count and then one word an item. */
    data class Vector<T : Type>(val items: List<T>) : Type {
        override val isDynamic get() = true

        override fun encode() = encodeWord(BigInteger.valueOf(items.size.toLong())) + items.joinToString("") { it.encode() }

        class Decoder<T : Type>(private val itemDecoder: TypeDecoder<T>) : TypeDecoder<Vector<T>> {
            override fun decode(source: PartitionData) = Vector(List(decodeWord(source).toInt()) { itemDecoder.decode(source) })
        }
    }
}
