/*
 * Exercises the Wi-Fi QR share flow end to end. createQr fills the form reached from home page 1
 * and returns the result screen's binding, and qrText decodes the displayed bitmap with ZXing. The
 * first test checks the encoded payload, recolouring, the save into MediaStore and the share
 * chooser. The second feeds in a name and password that contain the payload's own separators, then
 * parses the result with ZXing's Wi-Fi parser to show they come back unchanged. NATIVE graphics
 * mode gives bitmaps real pixels that can be read back and decoded.
 */
package com.welrolia.core.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.qrcode.QRCodeReader
import com.welrolia.core.app.databinding.FragmentWifiQrGeneratorResultBinding
import com.welrolia.core.app.ui.main.MainActivity
import com.welrolia.core.app.ui.main.ui.wifiqrshare.CreateQRCodeFragment
import com.welrolia.core.app.ui.main.ui.wifiqrshare.ResultQRCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrShareTest {

    /**
     * Copies the whole bitmap into an ARGB int array, row by row, with the stride equal to the
     * width.
     */
    private fun pixels(bitmap: Bitmap) =
        IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }

    /**
     * The create button must already be enabled once both fields are filled. The extra settle
     * after reaching the result destination gives that screen one more step before its binding is
     * read.
     */
    private fun createQr(activity: MainActivity, name: String, password: String): FragmentWifiQrGeneratorResultBinding {
        AppHarness.homeButton(activity, R.id.wifi_qr_share_button, page = 1).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "createQRCodeFragment" })
        val form = (AppHarness.screen(activity) as CreateQRCodeFragment).binding
        form.edtWifiName.setText(name)
        form.edtWifiPassword.setText(password)
        assertTrue(form.btnCreateQrCode.isEnabled)
        form.btnCreateQrCode.performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "resultQRCode" })
        AppHarness.settle(1)
        return (AppHarness.screen(activity) as ResultQRCodeFragment).binding
    }

    /**
     * Decodes from the luminance of every pixel; QRCodeReader throws when it finds no code, which
     * fails the test.
     */
    private fun qrText(bitmap: Bitmap): String =
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels(bitmap))))).text

    @Test
    fun wifiQrIsRenderedRecolouredSavedAndShared() {
        val activity = AppHarness.launchHome()
        val b = createQr(activity, "Cafe", "secret123")
        // No security type is chosen in the form, so the result shows WPA/WPA2 and the payload
        // below carries T:WPA.
        assertEquals(listOf("Cafe", "secret123", "WPA/WPA2"), listOf(b.tvWifiName, b.tvWifiPassword, b.tvSecurity).map { it.text.toString() })

        // The same bitmap object is checked again after recolouring, so the recolour has to change
        // this bitmap in place for the later pixel checks to see it.
        val bitmap = (b.imgQrcode.drawable as BitmapDrawable).bitmap
        assertEquals("WIFI:S:Cafe;T:WPA;P:secret123;;", qrText(bitmap))

        // tap the fifth swatch: every dark module takes color_5 (as RGB_565 keeps it)
        b.rcyColor.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.view.View>(R.id.ctlContainer).performClick()
        AppHarness.settle(1)
        val want = activity.getColor(R.color.color_5)
        // Every non-white pixel must share one colour. The 5-bit channels of that format lose up
        // to 7 levels, so a tolerance of 8 per channel covers the rounding.
        val dark = pixels(bitmap).filter { it != Color.WHITE }.distinct()
        assertEquals(1, dark.size)
        listOf(Color::red, Color::green, Color::blue).forEach { assertTrue(abs(it(dark[0]) - it(want)) <= 8) }

        b.lnSave.performClick()
        AppHarness.settle(1)
        // Reads every image row with its display name and relative path. Exactly one row must
        // exist, with a name ending in _wifi_password.jpg and a path under Pictures.
        val saved = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH), null, null, null
        )!!.use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) to c.getString(1) } }
        assertEquals(1, saved.size)
        assertTrue(saved[0].first.endsWith("_wifi_password.jpg"))
        assertTrue(saved[0].second.startsWith("Pictures"))
        assertEquals("Captured View and saved to Gallery", ShadowToast.getTextOfLatestToast())

        b.lnShare.performClick()
        AppHarness.settle(1)
        // Share starts a chooser that wraps an ACTION_SEND of a PNG, whose stream Uri carries the
        // app's file-provider authority.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png"), listOf(send.action, send.type))
        @Suppress("DEPRECATION") val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.bkplus.shareimage.fileprovider", stream.authority)
    }

    @Test
    fun separatorsInNameAndPasswordAreEscapedSoScannersReadThemBack() {
        // The semicolon in the name and the colon, comma and trailing backslash in the password
        // are all special in a WIFI: payload. They must be escaped when encoded for the parser to
        // recover the exact strings.
        val b = createQr(AppHarness.launchHome(), "Cafe;Bar", "pa:ss,1\\")
        val text = qrText((b.imgQrcode.drawable as BitmapDrawable).bitmap)
        val wifi = ResultParser.parseResult(Result(text, null, null, BarcodeFormat.QR_CODE)) as WifiParsedResult
        assertEquals(listOf("Cafe;Bar", "pa:ss,1\\"), listOf(wifi.ssid, wifi.password))
    }
}
