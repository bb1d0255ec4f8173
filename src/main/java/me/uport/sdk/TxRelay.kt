/*
 * Builds hex call data for a relay contract's functions and decodes their arguments and return
 * values, with one nested object per contract function. Each encode joins "0x", the object's fixed
 * selector and the ABI-encoded arguments from SolidityBase. Each decode wraps the data string in a
 * PartitionData cursor and reads 32-byte words in sequence. Every decoder call advances that
 * shared cursor, so the reading order must follow the ABI layout. Results come back in small data
 * classes holding the library's Solidity types.
 */
package me.uport.sdk

import pm.gnosis.model.Solidity
import pm.gnosis.model.SolidityBase

/**
 * TxRelay holds no state and only groups the function objects.
 */
class TxRelay {
    object GetNonce {
        /**
         * The selector is stored without "0x", because encode adds the prefix itself.
         */
        const val METHOD_ID: String = "2d0335ab"
        fun encode(add: Solidity.Address): String {
            return "0x" + METHOD_ID + SolidityBase.encodeFunctionArguments(add)
        }

        /**
         * Reads one uint256 word from the start of the data, so this expects the call's return
         * data rather than its call data.
         */
        fun decode(data: String): Return {
            val source = SolidityBase.PartitionData.of(data)
            val value = Solidity.UInt256.DECODER.decode(source)
            return Return(value)
        }

        /**
         * The address is read from the very first word, so the string passed in must begin at the
         * arguments; no selector is skipped here.
         */
        fun decodeArguments(data: String): Arguments {
            val source = SolidityBase.PartitionData.of(data)
            val add = Solidity.Address.DECODER.decode(source)
            return Arguments(add)
        }

        data class Return(
            val param0: Solidity.UInt256
        )

        data class Arguments(
            val add: Solidity.Address
        )
    }

    object RemoveFromWhitelist {
        const val METHOD_ID: String = "548db174"
        /**
         * A Vector is dynamic, so its encoding is an offset word, then a length word, then one
         * word per address.
         */
        fun encode(sendersToUpdate: SolidityBase.Vector<Solidity.Address>): String {
            return "0x" + METHOD_ID + SolidityBase.encodeFunctionArguments(sendersToUpdate)
        }

        /**
         * The offset's value is never checked, so decoding assumes the length word follows
         * directly after it.
         */
        fun decodeArguments(data: String): Arguments {
            val source = SolidityBase.PartitionData.of(data)
            // skip the offset word of the dynamic argument
            source.consume()
            val senderstoupdate = SolidityBase.Vector.Decoder<Solidity.Address>(Solidity.Address.DECODER).decode(source)
            return Arguments(senderstoupdate)
        }

        data class Arguments(
            val senderstoupdate: SolidityBase.Vector<Solidity.Address>
        )
    }

    object AddToWhitelist {
        const val METHOD_ID: String = "7f649783"
        /**
         * Same layout as RemoveFromWhitelist; only the selector differs.
         */
        fun encode(sendersToUpdate: SolidityBase.Vector<Solidity.Address>): String {
            return "0x" + METHOD_ID + SolidityBase.encodeFunctionArguments(sendersToUpdate)
        }

        fun decodeArguments(data: String): Arguments {
            val source = SolidityBase.PartitionData.of(data)
            // skip the offset word of the dynamic argument
            source.consume()
            val senderstoupdate = SolidityBase.Vector.Decoder<Solidity.Address>(Solidity.Address.DECODER).decode(source)
            return Arguments(senderstoupdate)
        }

        data class Arguments(
            val senderstoupdate: SolidityBase.Vector<Solidity.Address>
        )
    }

    object Whitelist {
        const val METHOD_ID: String = "b092145e"
        fun encode(arg1: Solidity.Address, arg2: Solidity.Address): String {
            return "0x" + METHOD_ID + SolidityBase.encodeFunctionArguments(arg1, arg2)
        }

        /**
         * The return data is a single bool word.
         */
        fun decode(data: String): Return {
            val source = SolidityBase.PartitionData.of(data)
            val value = Solidity.Bool.DECODER.decode(source)
            return Return(value)
        }

        /**
         * Both addresses are static, so they sit in consecutive head words with no offset to skip.
         */
        fun decodeArguments(data: String): Arguments {
            val source = SolidityBase.PartitionData.of(data)
            val first = Solidity.Address.DECODER.decode(source)
            val second = Solidity.Address.DECODER.decode(source)
            return Arguments(first, second)
        }

        data class Return(
            val param0: Solidity.Bool
        )

        data class Arguments(
            val param0: Solidity.Address,
            val param1: Solidity.Address
        )
    }

    object RelayMetaTx {
        const val METHOD_ID: String = "c3f44c0a"
        /**
         * Arguments are encoded in this parameter order. Data is the only dynamic one, so its head
         * slot holds an offset, and its length and bytes come after listOwner's word.
         */
        fun encode(sigV: Solidity.UInt8, sigR: Solidity.Bytes32, sigS: Solidity.Bytes32, destination: Solidity.Address, data: Solidity.Bytes, listOwner: Solidity.Address): String {
            return "0x" + METHOD_ID + SolidityBase.encodeFunctionArguments(sigV, sigR, sigS, destination, data, listOwner)
        }

        /**
         * Reading follows the byte layout: four static words, data's offset, listOwner, then
         * data's tail. Arguments keeps parameter order, so data and listowner are swapped back
         * when it is built.
         */
        fun decodeArguments(data: String): Arguments {
            val source = SolidityBase.PartitionData.of(data)
            val sigv = Solidity.UInt8.DECODER.decode(source)
            val sigr = Solidity.Bytes32.DECODER.decode(source)
            val sigs = Solidity.Bytes32.DECODER.decode(source)
            val destination = Solidity.Address.DECODER.decode(source)
            // skip the offset word of the dynamic bytes; its content follows the static arguments
            source.consume()
            val listowner = Solidity.Address.DECODER.decode(source)
            val data = Solidity.Bytes.DECODER.decode(source)
            return Arguments(sigv, sigr, sigs, destination, data, listowner)
        }

        data class Arguments(
            val sigv: Solidity.UInt8,
            val sigr: Solidity.Bytes32,
            val sigs: Solidity.Bytes32,
            val destination: Solidity.Address,
            val data: Solidity.Bytes,
            val listowner: Solidity.Address
        )
    }

    object GetAddress {
        const val METHOD_ID: String = "c47cf5de"
        /**
         * A single dynamic bytes argument encodes as an offset word, a length word and padded
         * content.
         */
        fun encode(b: Solidity.Bytes): String {
            return "0x" + METHOD_ID + SolidityBase.encodeFunctionArguments(b)
        }

        /**
         * The return data is one address word.
         */
        fun decode(data: String): Return {
            val source = SolidityBase.PartitionData.of(data)
            val a = Solidity.Address.DECODER.decode(source)
            return Return(a)
        }

        fun decodeArguments(data: String): Arguments {
            val source = SolidityBase.PartitionData.of(data)
            // skip the offset word of the dynamic argument
            source.consume()
            val b = Solidity.Bytes.DECODER.decode(source)
            return Arguments(b)
        }

        data class Return(
            val a: Solidity.Address
        )

        data class Arguments(
            val b: Solidity.Bytes
        )
    }
}
