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
    fun writeAll(source: Source): Long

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
    fun write(byteString: ByteString): BufferedSink

    /**
     * Appends all bytes of [source] to this sink.
     *
     */
    @Throws(IOException::class)
    fun write(source: ByteArray): BufferedSink

    /**
     * Appends `byteCount` bytes of [source], starting at [offset], to this sink.
     *
     * @param byteCount byteCount
     * @param offset offset
     * @return return sink
     */
    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink

    /**
     * Writes a byte to this sink.
     *
     * @param byteValue byte range from [Byte.MAX_VALUE] to [Byte.MIN_VALUE]
     * @return sink
     */
    @Throws(IOException::class)
    fun writeByte(byteValue: Int): BufferedSink

    /**
     * Writes an int to this sink.
     *
     * @param intValue int range from [Int.MAX_VALUE] to [Int.MIN_VALUE]
     * @return sink
     */
    @Throws(IOException::class)
    fun writeInt(intValue: Int): BufferedSink

    /**
     * Writes a short to this sink.
     *
     * @param shortValue short range from [Short.MAX_VALUE] to [Short.MIN_VALUE]
     * @return buffered sink
     */
    @Throws(IOException::class)
    fun writeShort(shortValue: Int): BufferedSink

    /**
     * Writes a long to this sink as decimal text.
     *
     * @param longValue long
     * @return sink
     * @throws IOException request iO
     */
    @Throws(IOException::class)
    fun writeDecimalLong(longValue: Long): BufferedSink

    /**
     * Writes a long to this sink as hex text.
     *
     * @param longValue long
     * @return sink of long
     * @throws IOException request io
     */
    @Throws(IOException::class)
    fun writeHexadecimalUnsignedLong(longValue: Long): BufferedSink

    /**
     * Writes all buffered data to its underlying sink, if it has one.
     */
    @Throws(IOException::class)
    override fun flush()
}
