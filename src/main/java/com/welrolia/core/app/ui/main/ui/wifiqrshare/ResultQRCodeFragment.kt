/*
 * Shows a generated Wi-Fi QR code next to the network name, password and security label, and lets
 * the user recolor, save or share it, or leave the screen, while a native ad slot is filled or
 * removed. getQrCodeBitmap encodes the text into the shared matrix and a black-on-white bitmap.
 * onClickColor repaints that same bitmap from the matrix, and the save and share handlers write
 * out whatever the bitmap holds at that moment. The screen text and QR code built in setupUI come
 * from the wifiName, wifiPassword and securityType fields that setupData fills from the fragment
 * arguments.
 */
package com.welrolia.core.app.ui.main.ui.wifiqrshare

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.welrolia.core.app.R
import com.welrolia.core.app.ads.EventTracking
import com.welrolia.core.app.ads.TrackingManager
import com.welrolia.core.app.databinding.FragmentWifiQrGeneratorResultBinding
import com.welrolia.core.app.platform.BaseFragment
import com.welrolia.core.app.ui.main.ui.wifiqrshare.adapter.ColorAdapter
import com.welrolia.core.app.ui.main.ui.wifiqrshare.data.Color
import com.welrolia.core.app.utils.BasePrefers
import com.welrolia.core.app.utils.setOnSingleClickListener

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Registered with its own ColorAdapter as the click listener, so swatch taps come back to
 * onClickColor.
 */
class ResultQRCodeFragment : BaseFragment<FragmentWifiQrGeneratorResultBinding>(), ColorAdapter.ClickListener {
    private var adapter: ColorAdapter? = null
    /**
     * Recoloring changes this bitmap in place, so a save or share after a color tap writes out the
     * recolored code.
     */
    private var bitmap: Bitmap? = null
    /**
     * Module grid from the last encode; onClickColor reads it to tell dark pixels from light ones
     * and does nothing while it is null.
     */
    private var matrix: BitMatrix? = null
    /**
     * Width and height in pixels of both the matrix and the bitmap, so each matrix cell maps to
     * exactly one pixel in the loops that index 0 to 127.
     */
    private val size = 128
    private var wifiName = ""
    private var wifiPassword = ""
    private var securityType = ""
    /**
     * Fourteen swatches with ids 0 to 13 matching their list positions; only the first is marked
     * selected at start.
     */
    private val listColor: ArrayList<Color> = arrayListOf(
        Color(0, R.color.color_1, true),
        Color(1, R.color.color_2, false),
        Color(2, R.color.color_3, false),
        Color(3, R.color.color_4, false),
        Color(4, R.color.color_5, false),
        Color(5, R.color.color_6, false),
        Color(6, R.color.color_7, false),
        Color(7, R.color.color_8, false),
        Color(8, R.color.color_9, false),
        Color(9, R.color.color_10, false),
        Color(10, R.color.color_11, false),
        Color(11, R.color.color_12, false),
        Color(12, R.color.color_13, false),
        Color(13, R.color.color_14, false),
    )
    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_qr_generator_result
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking(EventTracking.fb018_qrcode_generate_success)
        binding.apply {
            // Each title keeps its layout text and gets ': ' appended before the value view beside
            // it.
            tvTitleWifiName.text = "${tvTitleWifiName.text}: "
            tvWifiName.text = wifiName
            tvTitleWifiPassword.text = "${tvTitleWifiPassword.text}: "
            tvWifiPassword.text = wifiPassword
            tvTitleWifiSecurity.text = "${tvTitleWifiSecurity.text}: "
            tvSecurity.text = securityType
            // Encoding also stores the matrix that later color taps rely on.
            bitmap = getQrCodeBitmap(wifiName, wifiPassword)
            imgQrcode.setImageBitmap(bitmap)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen requests a new ad.
        loadNativeAd()
    }

    override fun setupData() {
        super.setupData()
        adapter = ColorAdapter().apply {
            updateItems(listColor)
        }
        adapter?.clickListener(this)
        binding.rcyColor.adapter = adapter
        // getString returns null for a missing key, and calling toString() on it gives the
        // four-letter text "null", not an empty string.
        wifiName = arguments?.getString("WIFI_NAME").toString()
        wifiPassword = arguments?.getString("WIFI_PASSWORD").toString()
        securityType = arguments?.getString("WIFI_SECURITY").toString()
    }

    override fun setupListener() {
        super.setupListener()
        binding.apply {
            imgBack.setOnSingleClickListener {
                // Back pops one entry, while the home button below pops down to homeNavFragment
                // and keeps it on the stack.
                findNavController().popBackStack()
            }
            lnSave.setOnSingleClickListener {
                // Any exception from the MediaStore insert, opening the stream or compressing ends
                // in a short "save fail" toast instead of a crash.
                try {
                    bitmap?.let { saveQRCode(it) }
                }catch (e: Exception) {
                    Toast.makeText(context, "save fail", Toast.LENGTH_SHORT).show()
                }

            }
            lnShare.setOnSingleClickListener { bitmap?.let { it1 -> shareImage(it1) } }
            imgHome.setOnSingleClickListener {
                findNavController().popBackStack(R.id.homeNavFragment, false)
            }
        }
    }

    override fun onClickColor(position: Int, color: Color) {
        matrix?.let {
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // Dark modules take the chosen swatch color and light ones stay white. Without
                    // a context, pixelColor is null and that dark pixel keeps its previous color.
                    val pixelColor: Int? = if (it.get(x, y)) context?.getColor(color.background) else android.graphics.Color.WHITE
                    if (pixelColor != null) {
                        bitmap?.setPixel(x, y, pixelColor)
                    }
                }
            }
            // setPixel changed the bitmap in place; setting it on the view again makes the view
            // redraw.
            binding.imgQrcode.setImageBitmap(bitmap)
        }

    }

    private fun reloadUI() {
        // Enters the loading state: the shimmer and the ad frame are shown, and the placeholder
        // stays hidden until populateNativeAd fills it.
        binding.shimmerContainerNative2.startShimmer()
        binding.shimmerContainerNative2.visibility = View.VISIBLE
        binding.flAdPlaceholderWifiTimer.visibility = View.GONE
        binding.frNativeAdsWifiTimer.visibility = View.VISIBLE
    }

    private fun loadNativeAd() {
        // A stored preference flag decides whether this screen asks for a native ad at all; when
        // it is false, the ad frame is hidden right away.
        if (BasePrefers.getPrefsInstance().native_wifi_qr_generate_success) {
            reloadUI()
            TrackingManager.tracking(EventTracking.aj_native_show)
            BkPlusNativeAd.loadNativeAd(this,"ca-app-pub-0000000000000000/0000000000",R.layout.layout_native_medium, object : BkPlusNativeAdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    TrackingManager.tracking(EventTracking.aj_native_displayed)
                }
                override fun onNativeAdLoaded(bkNativeAd: BkNativeAd) {
                    super.onNativeAdLoaded(bkNativeAd)
                    populateNativeAd(bkNativeAd)
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // A failed load collapses the whole ad frame, the same as when the flag is
                    // off.
                    removeNativeAd()
                }
            })
        } else {
            removeNativeAd()
        }
    }


    private fun getQrCodeBitmap(ssid: String, password: String): Bitmap {
        // Only the SSID and password are encoded, with T fixed at WPA. securityType is displayed
        // but never encoded. \ ; , : and " are escaped with a backslash, as the format asks.
        val escape = Regex("""([\\;,:"])""")
        // Example: SSID Cafe;1 and password a"b give WIFI:S:Cafe\;1;T:WPA;P:a\"b;;
        val data = "WIFI:S:${ssid.replace(escape, "\\\\$1")};T:WPA;P:${password.replace(escape, "\\\\$1")};;"

        val hashMap = HashMap<EncodeHintType, Any?>()
        // A margin of 1 keeps a one-module quiet zone, and QRCodeWriter scales the modules up to
        // fill the requested 128 by 128 pixels.
        hashMap[EncodeHintType.MARGIN] = 1
        val writer = QRCodeWriter()

        matrix = writer.encode(data, BarcodeFormat.QR_CODE, size, size, hashMap)

        // The three-argument createBitmap returns a mutable bitmap, which setPixel here and in
        // onClickColor needs; RGB_565 stores no alpha.
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bmp.setPixel(x, y, if (matrix!!.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
            }
        }
        return bmp
    }

    private fun saveQRCode(bitmap: Bitmap) {
        // Names each file as the current milliseconds followed by _wifi_password.jpg, so every
        // save gets a new name.
        val fileName = System.currentTimeMillis().toString() + "_wifi_password.jpg"
        var fos: OutputStream? = null
        // From Android Q on, the image goes through a MediaStore entry under Pictures; older
        // versions write straight into the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context?.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If the context is null or insert returns null, fos stays null and the use block
                // below is skipped, so nothing is written and no toast appears.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, fileName)
            fos = FileOutputStream(image)
        }
        // use closes the stream even if compress throws. The toast shows whenever the block runs,
        // whatever compress returns.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(context, "Captured View and saved to Gallery", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun shareImage(bitmap: Bitmap) {
        // Can be null when writing or resolving the file failed; the intent then carries a null
        // stream extra.
        val imageToShare = getImageToShare(bitmap)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, imageToShare)
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing Image")
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        intent.type = "image/png"
        startActivity(Intent.createChooser(intent, "Share Via"))
    }

    private fun getImageToShare(bitmap: Bitmap): Uri? {
        // getUriForFile only succeeds for a path that the provider with this authority is set up
        // to expose; otherwise it throws, and the catch shows the exception message.
        val imagesFolder = File(context?.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            // The fixed name means each share overwrites the file from the previous share.
            val file = File(imagesFolder, "shared_image.png")
            val stream = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            uri =
                context?.let { FileProvider.getUriForFile(it, "com.bkplus.shareimage.fileprovider", file) }
        } catch (e: Exception) {
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    private fun populateNativeAd(bkNativeAd: BkNativeAd) {
        binding.shimmerContainerNative2.visibility = View.GONE
        // Swaps the shimmer for the placeholder, and the ad library then draws the loaded ad into
        // that placeholder.
        binding.shimmerContainerNative2.stopShimmer()
        binding.flAdPlaceholderWifiTimer.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this, bkNativeAd, binding.flAdPlaceholderWifiTimer)
    }

    private fun removeNativeAd() {
        binding.shimmerContainerNative2.stopShimmer()
        binding.shimmerContainerNative2.visibility = View.GONE
        // Hiding the outer frame removes the whole ad area, placeholder included.
        binding.frNativeAdsWifiTimer.visibility = View.GONE
    }

}
