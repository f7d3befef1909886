package scratchlayouts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welrolia.core.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutsScratchTest {
    private val names = (System.getProperty("layouts") ?: File("/tmp/lay/names.txt").readText()).split(Regex("\\s+")).filter { it.isNotBlank() }

    @Test
    fun inflateAll() {
        val ctl = Robolectric.buildActivity(AppCompatActivity::class.java)
        ctl.get().setTheme(R.style.Theme_WifiTools)
        val act = ctl.setup().get()
        val out = File("/tmp/lay/shots").apply { mkdirs() }
        val problems = mutableListOf<String>()
        for (name in names) {
            try {
                val id = R.layout::class.java.getField(name).getInt(null)
                val parent = FrameLayout(act)
                act.setContentView(parent)
                val b = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(act), id, parent, false)
                if (b == null) { problems += "$name: null binding"; continue }
                val nulls = b.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) && it.get(b) == null }.map { it.name }
                if (nulls.isNotEmpty()) problems += "$name: null fields $nulls"
                parent.addView(b.root)
                val w = 1080; val h = 1920
                parent.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
                parent.layout(0, 0, w, h)
                val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val c = Canvas(bmp)
                c.drawColor(0xFF111A33.toInt())
                parent.draw(c)
                File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("OK $name ${b.javaClass.simpleName}")
            } catch (t: Throwable) {
                problems += "$name: $t"
                t.printStackTrace()
            }
        }
        println("PROBLEMS\n" + problems.joinToString("\n"))
    }
}
