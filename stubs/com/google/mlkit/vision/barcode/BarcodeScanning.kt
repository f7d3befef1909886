// Stands in for ML Kit's barcode scanning, whose decoder is native: ZXing core decodes QR codes instead.
// displayValue is ML Kit's user-friendly form: "<SSID> <password>" for a Wi-Fi code, else the text as it is.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {
    /**
     * Finds at most one QR code; a frame without one gives an empty list, as ML Kit does.
     */
    fun process(image: InputImage): Task<List<Barcode>> {
        if (Barcode.FORMAT_QR_CODE !in options.formats) return Tasks.forResult(emptyList())
        val bitmap = image.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val barcodes = try {
            val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
            val wifi = ResultParser.parseResult(result) as? WifiParsedResult
            listOf(Barcode(if (wifi != null) "${wifi.ssid} ${wifi.password.orEmpty()}" else result.text))
        } catch (e: ReaderException) {
            emptyList()
        }
        return Tasks.forResult(barcodes)
    }
}
