/*
 * Encodes calls to an on-chain identity manager contract and decodes its call data, return values
 * and event logs, using the Solidity ABI helpers from pm.gnosis. Each nested object covers one
 * contract function. Its encode builds "0x" plus METHOD_ID plus the ABI-encoded arguments, its
 * decodeArguments turns an argument string back into an Arguments value, and, where the function
 * returns data, its decode builds a Return value. The objects under Events first check a log's
 * first topic against EVENT_ID. They then read indexed fields from the remaining topics and the
 * rest from the log data. Every decoder reads through its own SolidityBase.PartitionData cursor,
 * so the order of the reads decides which slot each field gets.
 */
package me.uport.sdk

import pm.gnosis.model.Solidity
import pm.gnosis.model.SolidityBase

/**
 * Serves only as a namespace with no members of its own; every codec is a nested object reached as
 * MetaIdentityManager.Name without creating an instance.
 */
class MetaIdentityManager {

    /**
     * Query codec for an identity and a recovery key that returns one Bool; IsOlderOwner and
     * IsOwner share this Bool-returning shape.
     */
    object IsRecovery {
        /**
         * Kept as eight hex digits without "0x", because encode adds the prefix itself; a prefixed
         * value here would put "0x" into the middle of the call string.
         */
        const val METHOD_ID = "11fe12b3"

        /**
         * The argument order given to encodeFunctionArguments, identity then recoveryKey, must
         * match the read order in decodeArguments below.
         */
        fun encode(identity: Solidity.Address, recoveryKey: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(identity, recoveryKey)}"

        /**
         * Reads a single Bool from the first slot of the returned data; any slots after it are not
         * read.
         */
        fun decode(data: String): Return =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Return(
                    param0 = Solidity.Bool.DECODER.decode(partitionData))
            }


        /**
         * Each DECODER.decode call takes the next slot from the shared cursor, and Kotlin
         * evaluates named arguments in the order written, so identity comes from slot 0 and
         * recoverykey from slot 1; swapping the two lines swaps the fields.
         */
        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    recoverykey = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Return(val param0: Solidity.Bool)

        data class Arguments(
            val identity: Solidity.Address,
            val recoverykey: Solidity.Address)

    }
    /**
     * Call-only codec with no decode: sender, identity and owner are written and read in that
     * order, as three address slots.
     */
    object RemoveOwner {
        const val METHOD_ID = "1a45fac7"

        fun encode(sender: Solidity.Address, identity: Solidity.Address, owner: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity, owner)}"

        /**
         * Same cursor rule as elsewhere: the first slot becomes sender, the second identity and
         * the third owner.
         */
        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    owner = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address,
            val owner: Solidity.Address)

    }
    /**
     * Three-address codec whose third slot carries the new manager address; the constructor
     * parameter of Arguments is spelled newidmanager, while encode calls it newIdManager.
     */
    object InitiateMigration {
        const val METHOD_ID = "1e2629e1"

        fun encode(sender: Solidity.Address, identity: Solidity.Address, newIdManager: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity, newIdManager)}"

        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    newidmanager = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address,
            val newidmanager: Solidity.Address)

    }
    /**
     * Shares its slot layout with RemoveOwner; the two call strings for the same three addresses
     * differ only in METHOD_ID.
     */
    object ChangeRecovery {
        const val METHOD_ID = "3061e0ef"

        fun encode(sender: Solidity.Address, identity: Solidity.Address, recoveryKey: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity, recoveryKey)}"

        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    recoverykey = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address,
            val recoverykey: Solidity.Address)

    }
    /**
     * Same argument layout and Bool result as IsOwner, so a given identity and owner pair encodes
     * to strings that differ only in METHOD_ID.
     */
    object IsOlderOwner {
        const val METHOD_ID = "32967ea0"

        fun encode(identity: Solidity.Address, owner: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(identity, owner)}"

        /**
         * Takes the first slot of the result as a Bool and ignores the rest.
         */
        fun decode(data: String): Return =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Return(
                    param0 = Solidity.Bool.DECODER.decode(partitionData))
            }


        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    owner = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Return(val param0: Solidity.Bool)

        data class Arguments(
            val identity: Solidity.Address,
            val owner: Solidity.Address)

    }
    /**
     * The only codec besides ForwardTo that carries a dynamic bytes argument, placed last after
     * three addresses.
     */
    object CreateIdentityWithCall {
        const val METHOD_ID = "3c8ac88e"

        fun encode(owner: Solidity.Address, recoveryKey: Solidity.Address, destination: Solidity.Address, data: Solidity.Bytes) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(owner, recoveryKey, destination, data)}"

        /**
         * Slots 0 to 2 hold the addresses. Slot 3 of a dynamic bytes argument holds an offset, not
         * the bytes, so the lambda invoked on the spot consumes and discards that slot before
         * Bytes.DECODER reads the length and content from the slots that follow. For four head
         * slots the offset is 4 × 32 = 128 bytes, which is exactly slot 4, where the length sits.
         * The skip lines up only while data stays the last and only dynamic argument.
         */
        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    owner = Solidity.Address.DECODER.decode(partitionData),
                    recoverykey = Solidity.Address.DECODER.decode(partitionData),
                    destination = Solidity.Address.DECODER.decode(partitionData),
                    data = {partitionData.consume();Solidity.Bytes.DECODER.decode(partitionData)}())
            }


        data class Arguments(
            val owner: Solidity.Address,
            val recoverykey: Solidity.Address,
            val destination: Solidity.Address,
            val data: Solidity.Bytes)

    }
    /**
     * The function takes one address and returns one address. encode names its parameter arg1,
     * while both decode results expose it as param0.
     */
    object MigrationNewAddress {
        const val METHOD_ID = "422e33f3"

        fun encode(arg1: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(arg1)}"

        /**
         * Reads the returned value as an Address from the first slot, not as a Bool like the query
         * codecs above.
         */
        fun decode(data: String): Return =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Return(
                    param0 = Solidity.Address.DECODER.decode(partitionData))
            }


        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    param0 = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Return(val param0: Solidity.Address)

        data class Arguments(
            val param0: Solidity.Address)

    }
    /**
     * Five-argument codec; value is the only UInt256 argument among the call codecs, and data
     * comes last as dynamic bytes.
     */
    object ForwardTo {
        const val METHOD_ID = "701b8826"

        fun encode(sender: Solidity.Address, identity: Solidity.Address, destination: Solidity.Address, value: Solidity.UInt256, data: Solidity.Bytes) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity, destination, value, data)}"

        /**
         * The head spans five slots: sender, identity, destination, value, then the offset of
         * data. That offset is 5 × 32 = 160 bytes, pointing at slot 5, so discarding slot 4 leaves
         * the cursor on the length of data. Adding another argument before data would move the
         * payload and break this read.
         */
        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    destination = Solidity.Address.DECODER.decode(partitionData),
                    value = Solidity.UInt256.DECODER.decode(partitionData),
                    data = {partitionData.consume();Solidity.Bytes.DECODER.decode(partitionData)}())
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address,
            val destination: Solidity.Address,
            val value: Solidity.UInt256,
            val data: Solidity.Bytes)

    }
    /**
     * Identical layout to AddOwner (sender, identity, new owner); only METHOD_ID tells their call
     * data apart, so decoding with the wrong object succeeds silently.
     */
    object AddOwnerFromRecovery {
        const val METHOD_ID = "754fd352"

        fun encode(sender: Solidity.Address, identity: Solidity.Address, newOwner: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity, newOwner)}"

        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    newowner = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address,
            val newowner: Solidity.Address)

    }
    /**
     * Takes the same two addresses as CreateIdentity in the same order; the two differ only in
     * METHOD_ID.
     */
    object RegisterIdentity {
        const val METHOD_ID = "781f5a83"

        fun encode(owner: Solidity.Address, recoveryKey: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(owner, recoveryKey)}"

        /**
         * The first slot becomes owner and the second recoverykey.
         */
        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    owner = Solidity.Address.DECODER.decode(partitionData),
                    recoverykey = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val owner: Solidity.Address,
            val recoverykey: Solidity.Address)

    }
    /**
     * The second slot is read as owner, the address whose status the Bool result reports.
     */
    object IsOwner {
        const val METHOD_ID = "7ddc02d4"

        fun encode(identity: Solidity.Address, owner: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(identity, owner)}"

        /**
         * Takes a Bool from the first slot of the returned data.
         */
        fun decode(data: String): Return =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Return(
                    param0 = Solidity.Bool.DECODER.decode(partitionData))
            }


        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    owner = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Return(val param0: Solidity.Bool)

        data class Arguments(
            val identity: Solidity.Address,
            val owner: Solidity.Address)

    }
    /**
     * Two-slot codec, sender then identity, with the same layout as FinalizeMigration.
     */
    object CancelMigration {
        const val METHOD_ID = "a5967039"

        fun encode(sender: Solidity.Address, identity: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity)}"

        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address)

    }
    /**
     * Shares its layout with AddOwnerFromRecovery; check METHOD_ID before choosing which object
     * decodes a given call.
     */
    object AddOwner {
        const val METHOD_ID = "a949c637"

        fun encode(sender: Solidity.Address, identity: Solidity.Address, newOwner: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity, newOwner)}"

        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData),
                    newowner = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address,
            val newowner: Solidity.Address)

    }
    /**
     * Same two address slots as CancelMigration; only METHOD_ID separates them.
     */
    object FinalizeMigration {
        const val METHOD_ID = "c7576ed4"

        fun encode(sender: Solidity.Address, identity: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(sender, identity)}"

        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    sender = Solidity.Address.DECODER.decode(partitionData),
                    identity = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val sender: Solidity.Address,
            val identity: Solidity.Address)

    }
    /**
     * Takes one address like MigrationNewAddress, but its result is decoded as a UInt256 rather
     * than an address.
     */
    object MigrationInitiated {
        const val METHOD_ID = "c778427b"

        fun encode(arg1: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(arg1)}"

        /**
         * Reads one UInt256 from the first slot of the result.
         */
        fun decode(data: String): Return =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Return(
                    param0 = Solidity.UInt256.DECODER.decode(partitionData))
            }


        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    param0 = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Return(val param0: Solidity.UInt256)

        data class Arguments(
            val param0: Solidity.Address)

    }
    /**
     * Takes the same owner and recoveryKey pair as RegisterIdentity, encoded as two address slots.
     */
    object CreateIdentity {
        const val METHOD_ID = "d10e73ab"

        fun encode(owner: Solidity.Address, recoveryKey: Solidity.Address) = "0x$METHOD_ID${SolidityBase.encodeFunctionArguments(owner, recoveryKey)}"

        /**
         * The first slot becomes owner and the second recoverykey, matching the argument order of
         * encode.
         */
        fun decodeArguments(data: String): Arguments =
            SolidityBase.PartitionData.of(data).let { partitionData ->
                Arguments(
                    owner = Solidity.Address.DECODER.decode(partitionData),
                    recoverykey = Solidity.Address.DECODER.decode(partitionData))
            }


        data class Arguments(
            val owner: Solidity.Address,
            val recoverykey: Solidity.Address)

    }


    /**
     * Log decoders. Unlike the call codecs they have no encode, and they take the topic list and
     * the data string separately.
     */
    object Events {
        object LogIdentityCreated {
            /**
             * Compared with topics[0] by exact string equality, so callers must pass that topic
             * without a "0x" prefix and in the same lowercase hex, or decode throws.
             */
            const val EVENT_ID = "14e580ab5cd452b772e031536a7c893ec705152c17b3665c6671b382c3ee6266"

            /**
             * Builds two cursors: topicsSource over the topics and dataSource over data. identity,
             * creator and recoverykey are read from topics[1], topics[2] and topics[3] in that
             * order, and owner from the first data slot. The owner read sits between topic reads
             * but uses the other cursor, so it does not shift them. For example, topics [EVENT_ID,
             * A, B, C] with data holding D give identity A, creator B, owner D and recoverykey C.
             */
            fun decode(topics: List<String>, data: String): Arguments {
                val topicsSource = SolidityBase.PartitionData(topics)
                // consume() both returns topics[0] and advances the cursor, so the address reads
                // start at topics[1]; a mismatch throws IllegalArgumentException before data is
                // parsed.
                if (topicsSource.consume() != EVENT_ID) throw IllegalArgumentException("topics[0] does not match event id")
                return SolidityBase.PartitionData.of(data).let { dataSource ->
                    Arguments(
                        identity = Solidity.Address.DECODER.decode(topicsSource),
                        creator = Solidity.Address.DECODER.decode(topicsSource),
                        owner = Solidity.Address.DECODER.decode(dataSource),
                        recoverykey = Solidity.Address.DECODER.decode(topicsSource))
                }
            }

            data class Arguments(
                val identity: Solidity.Address,
                val creator: Solidity.Address,
                val owner: Solidity.Address,
                val recoverykey: Solidity.Address)

        }

        object LogOwnerAdded {
            const val EVENT_ID = "8672e8532f3edff41d3acf0cd4be6ff900e427461b81d094f0197354471cb3c6"

            /**
             * identity and owner come from topics[1] and topics[2]; instigator is read from the
             * first slot of data.
             */
            fun decode(topics: List<String>, data: String): Arguments {
                val topicsSource = SolidityBase.PartitionData(topics)
                if (topicsSource.consume() != EVENT_ID) throw IllegalArgumentException("topics[0] does not match event id")
                return SolidityBase.PartitionData.of(data).let { dataSource ->
                    Arguments(
                        identity = Solidity.Address.DECODER.decode(topicsSource),
                        owner = Solidity.Address.DECODER.decode(topicsSource),
                        instigator = Solidity.Address.DECODER.decode(dataSource))
                }
            }

            data class Arguments(
                val identity: Solidity.Address,
                val owner: Solidity.Address,
                val instigator: Solidity.Address)

        }

        /**
         * Same topic and data layout as LogOwnerAdded, so only EVENT_ID keeps an added-owner log
         * from being decoded as a removal.
         */
        object LogOwnerRemoved {
            const val EVENT_ID = "5e159cd4447854ae8b4aa048f91c8daad986faab696c3685030e1a5e5a4e8ced"

            /**
             * As in the other events, the EVENT_ID check must run first, because it is also what
             * moves the topic cursor past topics[0].
             */
            fun decode(topics: List<String>, data: String): Arguments {
                val topicsSource = SolidityBase.PartitionData(topics)
                if (topicsSource.consume() != EVENT_ID) throw IllegalArgumentException("topics[0] does not match event id")
                return SolidityBase.PartitionData.of(data).let { dataSource ->
                    Arguments(
                        identity = Solidity.Address.DECODER.decode(topicsSource),
                        owner = Solidity.Address.DECODER.decode(topicsSource),
                        instigator = Solidity.Address.DECODER.decode(dataSource))
                }
            }

            data class Arguments(
                val identity: Solidity.Address,
                val owner: Solidity.Address,
                val instigator: Solidity.Address)

        }

        /**
         * recoverykey takes the second indexed slot, topics[2], where the owner events put owner.
         */
        object LogRecoveryChanged {
            const val EVENT_ID = "bd1ad05c16aafa75ac8c1d6b8264f47ad9f3045596f667c9476f3f749c018709"

            /**
             * topics[1] is read as identity, topics[2] as recoverykey and data slot 0 as
             * instigator.
             */
            fun decode(topics: List<String>, data: String): Arguments {
                val topicsSource = SolidityBase.PartitionData(topics)
                if (topicsSource.consume() != EVENT_ID) throw IllegalArgumentException("topics[0] does not match event id")
                return SolidityBase.PartitionData.of(data).let { dataSource ->
                    Arguments(
                        identity = Solidity.Address.DECODER.decode(topicsSource),
                        recoverykey = Solidity.Address.DECODER.decode(topicsSource),
                        instigator = Solidity.Address.DECODER.decode(dataSource))
                }
            }

            data class Arguments(
                val identity: Solidity.Address,
                val recoverykey: Solidity.Address,
                val instigator: Solidity.Address)

        }

        /**
         * The three migration events share one layout: identity and newidmanager from topics,
         * instigator from data.
         */
        object LogMigrationInitiated {
            const val EVENT_ID = "b7b4557c664a8a4a9a57f5e00f216de044a96f96fc84b70eaa6bd48cb0784541"

            /**
             * A log whose topics[0] belongs to LogMigrationCanceled or LogMigrationFinalized fails
             * here with IllegalArgumentException instead of being read with the wrong meaning.
             */
            fun decode(topics: List<String>, data: String): Arguments {
                val topicsSource = SolidityBase.PartitionData(topics)
                if (topicsSource.consume() != EVENT_ID) throw IllegalArgumentException("topics[0] does not match event id")
                return SolidityBase.PartitionData.of(data).let { dataSource ->
                    Arguments(
                        identity = Solidity.Address.DECODER.decode(topicsSource),
                        newidmanager = Solidity.Address.DECODER.decode(topicsSource),
                        instigator = Solidity.Address.DECODER.decode(dataSource))
                }
            }

            data class Arguments(
                val identity: Solidity.Address,
                val newidmanager: Solidity.Address,
                val instigator: Solidity.Address)

        }

        /**
         * Differs from LogMigrationInitiated and LogMigrationFinalized only in EVENT_ID.
         */
        object LogMigrationCanceled {
            const val EVENT_ID = "60e805c5650597523aba29fb00a59c856d925c672bce1ea7d579f03aef3a10ce"

            /**
             * Reads newidmanager from topics[2] after identity from topics[1]; instigator is the
             * only value taken from data.
             */
            fun decode(topics: List<String>, data: String): Arguments {
                val topicsSource = SolidityBase.PartitionData(topics)
                if (topicsSource.consume() != EVENT_ID) throw IllegalArgumentException("topics[0] does not match event id")
                return SolidityBase.PartitionData.of(data).let { dataSource ->
                    Arguments(
                        identity = Solidity.Address.DECODER.decode(topicsSource),
                        newidmanager = Solidity.Address.DECODER.decode(topicsSource),
                        instigator = Solidity.Address.DECODER.decode(dataSource))
                }
            }

            data class Arguments(
                val identity: Solidity.Address,
                val newidmanager: Solidity.Address,
                val instigator: Solidity.Address)

        }

        /**
         * Last of the migration events, decoded with the same two-cursor steps as the two before
         * it.
         */
        object LogMigrationFinalized {
            const val EVENT_ID = "565ed5a2d5e196b82acb6ff1149b699c2b13169c7d34412d736d3c380de64f31"

            /**
             * Reordering the two topic reads would swap identity and newidmanager, because both
             * come off the same topics cursor in turn.
             */
            fun decode(topics: List<String>, data: String): Arguments {
                val topicsSource = SolidityBase.PartitionData(topics)
                if (topicsSource.consume() != EVENT_ID) throw IllegalArgumentException("topics[0] does not match event id")
                return SolidityBase.PartitionData.of(data).let { dataSource ->
                    Arguments(
                        identity = Solidity.Address.DECODER.decode(topicsSource),
                        newidmanager = Solidity.Address.DECODER.decode(topicsSource),
                        instigator = Solidity.Address.DECODER.decode(dataSource))
                }
            }

            data class Arguments(
                val identity: Solidity.Address,
                val newidmanager: Solidity.Address,
                val instigator: Solidity.Address)

        }

    }
}
