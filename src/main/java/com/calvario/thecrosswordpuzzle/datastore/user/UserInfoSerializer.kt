/*
 * Converts UserData to and from protobuf bytes for DataStore. A parse failure is rethrown as
 * CorruptionException, the exception type DataStore uses for corrupted stored data.
 */
package com.calvario.thecrosswordpuzzle.datastore.user

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.calvario.thecrosswordpuzzle.UserData
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object UserInfoSerializer : Serializer<UserData> {
    /**
     * DataStore uses this value when no stored file exists yet.
     */
    override val defaultValue: UserData
        get() = UserData.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserData {
        try {
            return UserData.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserData, output: OutputStream) {
        t.writeTo(output)
    }
}
