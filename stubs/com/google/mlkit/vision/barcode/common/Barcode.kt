// Stands in for ML Kit's Barcode: a decoded code's text in ML Kit's user-friendly form (see BarcodeScanner).
package com.google.mlkit.vision.barcode.common

class Barcode(val displayValue: String?) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}
