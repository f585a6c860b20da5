package com.torrolio.voicenotestopdfconverter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: Robolectric plays Android's part. It starts the launcher activity
 * that the manifest names, under the manifest's Application, lets the splash delay pass and writes
 * a picture of the screen it reaches to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    /**
     * Needs a launcher activity in the manifest; both `!!` calls fail the test if none is
     * declared.
     */
    @Test
    fun start() {
        // Android creates the manifest's providers before the app; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), launch).setup()
        // Runs the main looper's clock ahead so the splash screen's delayed start fires; until
        // then `nextStartedActivity` is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next: Intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        // Lets the reached screen lay out first: `Bitmap.createBitmap` throws when the decor
        // view's width or height is still 0.
        shadowOf(Looper.getMainLooper()).idle()
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Named after the last segment of the short class name, e.g. ".screen.NotesMain" gives
        // "NotesMain.png"; `target/` must already exist or `outputStream` throws.
        val file = File("target/${next.component!!.shortClassName.substringAfterLast('.')}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${next.component!!.className}; picture in $file")
    }
}
