/*
 * Tells DataStore how to read and write NavigationData as protobuf bytes, and which value to use
 * when nothing is stored yet.
 */
package com.calvario.thecrosswordpuzzle.datastore.navigation

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.calvario.thecrosswordpuzzle.NavigationData
import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

object NavigationSerializer : Serializer<NavigationData> {

    /**
     * Parse failures become CorruptionException, the type DataStore expects for unreadable stored
     * data.
     */
    override suspend fun readFrom(input: InputStream): NavigationData {
        try {
            return NavigationData.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: NavigationData, output: OutputStream
    ) = t.writeTo(output)

    override val defaultValue: NavigationData
        get() = NavigationData.getDefaultInstance()

}
