package io.mpos.shared.util

/**
 * Raw bytes of a file, such as accessory file data. In JSON it travels as a base64 string, see
 * MultiBufferDeserializer.
 */
class MultiBuffer(val bytes: ByteArray)
