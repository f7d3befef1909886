// Stands in for ML Kit's Barcode: the text a decoded code holds.
package com.google.mlkit.vision.barcode.common

class Barcode(val displayValue: String?) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}
