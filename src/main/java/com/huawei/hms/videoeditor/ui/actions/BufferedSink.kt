package com.huawei.hms.videoeditor.ui.actions

import java.io.IOException
import okio.Buffer
import okio.ByteString
import okio.Sink
import okio.Source
import java.nio.channels.WritableByteChannel

/**
 * use to write data to the Buffer.
 */
interface BufferedSink : Sink, WritableByteChannel {
    /**
     * Returns this sink's internal buffer.
     *
     * @return buffer
     */
    val buffer: Buffer

    /**
     * Writes all emitted data to this sink.
     *
     * @param source source
     * @return length
     * @throws IOException request io
     */
    @Throws(IOException::class)
    fun write(source: Source): Long

    /**
     * Writes [string] to this sink as UTF-8.
     */
    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedSink

    /**
     * Writes [byteString] to this sink.
     *
     * @param byteString buffer
     * @return this sink
     * @throws IOException request io
     */
    @Throws(IOException::class)
    fun writeByteString(byteString: ByteString): BufferedSink

    /**
     * Appends all bytes of [byteSource] to this sink.
     *
     */
    @Throws(IOException::class)
    fun write(byteSource: ByteArray): BufferedSink

    /**
     * Appends `byteCount` bytes of [byteSource], starting at [offset], to this sink.
     *
     * @param byteCount byteCount
     * @param offset offset
     * @return return sink
     */
    @Throws(IOException::class)
    fun write(byteSource: ByteArray, offset: Int, byteCount: Int): BufferedSink

    /**
     * Writes a byte to this sink.
     *
     * @param byteCapacity byte range from [Byte.MAX_VALUE] to [Byte.MIN_VALUE]
     * @return sink
     */
    @Throws(IOException::class)
    fun writeByte(byteCapacity: Int): BufferedSink

    /**
     * Writes an int to this sink.
     *
     * @param intCapacity int range from [Int.MAX_VALUE] to [Int.MIN_VALUE]
     * @return sink
     */
    @Throws(IOException::class)
    fun writeInt(intCapacity: Int): BufferedSink

    /**
     * Writes a short to this sink.
     *
     * @param shortCapacity short range from [Short.MAX_VALUE] to [Short.MIN_VALUE]
     * @return buffered sink
     */
    @Throws(IOException::class)
    fun writeShort(shortCapacity: Int): BufferedSink

    /**
     * Writes a long to this sink as decimal text.
     *
     * @param longCapcity long
     * @return sink
     * @throws IOException request iO
     */
    @Throws(IOException::class)
    fun writeDecimalLong(longCapcity: Long): BufferedSink

    /**
     * Writes a long to this sink as hex text.
     *
     * @param hexLongCapacity long
     * @return sink of long
     * @throws IOException request io
     */
    @Throws(IOException::class)
    fun writeHexLong(hexLongCapacity: Long): BufferedSink

    /**
     * Writes all buffered data to its underlying sink, if it has one.
     */
    @Throws(IOException::class)
    override fun flush()
}
