package com.lansatec.lib.qrcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * Decodes one grey-scale camera frame (the Y plane of a YUV image) with ZXing, looking only for
 * the given formats. One instance per thread: the reader keeps its hints between frames.
 */
class QrCodeDecoder(formats: Collection<BarcodeFormat>) {

    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to formats.toList(),
                DecodeHintType.CHARACTER_SET to "UTF-8",
                DecodeHintType.TRY_HARDER to true
            )
        )
    }

    /**
     * @param luminance bytes of the Y plane, row after row, each row rowStride bytes long
     * @return the decoded text, or null when the frame holds no readable code
     */
    fun decode(luminance: ByteArray, rowStride: Int, width: Int, height: Int): String? {
        // 最后一行可能短于 rowStride，补足后 PlanarYUVLuminanceSource 才接受
        val data = if (luminance.size < rowStride * height) luminance.copyOf(rowStride * height) else luminance
        // The row stride is passed as the data width so each row's padding is skipped. With width
        // 640 and rowStride 704, bytes 0 to 639 of every 704-byte row are read.
        val source = PlanarYUVLuminanceSource(data, rowStride, height, 0, 0, width, height, false)
        return try {
            // decodeWithState reuses the hints set once in the constructor, whereas
            // MultiFormatReader.decode would reset them on every call.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            // Reset after every frame, read or not, so reader state from one frame does not carry
            // into the next. The hints stay.
            reader.reset()
        }
    }

    companion object {
        /**
         * Format names as EasyQrCode.setScanType passes them (BarcodeFormat.name); unknown names
         * are skipped, and nothing known falls back to QR codes.
         */
        fun formatsOf(names: Collection<String>?): List<BarcodeFormat> {
            // A null list counts as empty, and names must match exactly, so "qr_code" is dropped.
            val formats = names.orEmpty().mapNotNull { name ->
                BarcodeFormat.values().firstOrNull { it.name == name }
            }
            return formats.ifEmpty { listOf(BarcodeFormat.QR_CODE) }
        }
    }
}
