/*
 * Converts SettingsData to and from protobuf bytes for DataStore, and supplies the default
 * instance when nothing has been stored yet.
 */
package com.calvario.thecrosswordpuzzle.datastore.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.calvario.thecrosswordpuzzle.SettingsData
import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

object SettingsSerializer : Serializer<SettingsData> {
    override val defaultValue: SettingsData
        get() = SettingsData.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SettingsData {
        try {
            return SettingsData.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse failures are reported as CorruptionException, the exception type DataStore
            // uses for unreadable data.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: SettingsData,
        output: OutputStream
    ) = t.writeTo(output)
}
