/*
 * Covers the Wi-Fi QR scanner screen in two situations. With camera permission granted, a QR image
 * is written to a temp PNG and its path is set as the camera.stub.image system property. The
 * scanner must then show ScanResultDialog, and tapping connect must offer the scanned network.
 * With the permission revoked right after navigation, the screen's request is answered as denied
 * and RequestCameraPermissionDialog must show. The @After hook clears the property so one test's
 * image cannot carry into another.
 */
package com.welrolia.core.app

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.welrolia.core.app.ui.main.ui.wifiqrcode.RequestCameraPermissionDialog
import com.welrolia.core.app.ui.main.ui.wifiqrcode.ScanResultDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanWifiQrTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun noCamera() {
        System.clearProperty("camera.stub.image")
    }

    @Test
    fun scannedWifiQrOpensResultAndConnectOffersTheNetwork() {
        // Encodes the payload as a 240 by 240 bit matrix, then paints each module black or white
        // into a bitmap that can be written out as a PNG.
        val matrix = QRCodeWriter().encode("WIFI:S:Home Net;T:WPA;P:pass1234;;", BarcodeFormat.QR_CODE, 240, 240)
        val png = File.createTempFile("wifi-qr", ".png").apply { deleteOnExit() }
        val image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        png.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("camera.stub.image", png.path)
        // Granted before launch, so the scan button opens the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val activity = AppHarness.launchHome()
        AppHarness.homeButton(activity, R.id.scan_wifi_button).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "scanWifiQrcodeFragment" })
        val scanner = AppHarness.screen(activity)
        lateinit var dialog: ScanResultDialog
        // Allows up to 10 settle steps for a frame to be decoded. The dialog is looked up among
        // the scanner's parent fragment manager's fragments and captured into the lateinit as soon
        // as it appears.
        assertTrue(AppHarness.settleUntil(10) {
            scanner.parentFragmentManager.fragments.filterIsInstance<ScanResultDialog>().firstOrNull()?.also { dialog = it } != null
        })
        AppHarness.settle(1)
        val view = dialog.requireView()
        assertEquals("Home Net", view.findViewById<TextView>(R.id.tv_ssid).text.toString())
        assertEquals("pass1234", view.findViewById<TextView>(R.id.tv_password).text.toString())

        view.findViewById<TextView>(R.id.btn_connect).performClick()
        AppHarness.settle(1)
        // Connect must record the SSID and password as an offered network; first() fails if
        // nothing was offered.
        assertEquals("Home Net" to "pass1234", AppHarness.offeredNetworks(activity).first())
    }

    @Test
    fun deniedCameraShowsPermissionDialog() {
        val activity = AppHarness.launchHome()
        // the button goes straight to the scanner while granted; the camera is refused there
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppHarness.homeButton(activity, R.id.scan_wifi_button).performClick()
        // Revoking after the click but before the scanner settles means the scanner itself finds
        // the camera refused and issues its own request.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "scanWifiQrcodeFragment" })
        val scanner = AppHarness.screen(activity)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Answers the recorded request by calling onRequestPermissionsResult with the same code
        // and permissions and a DENIED result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHarness.settle(1)
        // single() requires exactly one permission dialog among the scanner's child fragments.
        val dialog = scanner.childFragmentManager.fragments.filterIsInstance<RequestCameraPermissionDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
    }
}
