/*
 * Asks for the audio and storage permissions and moves on to NotesMain once every one of them is
 * granted. The request starts only when the permission button is tapped. The result comes back to
 * onRequestPermissionsResult under request code 100. A refusal only shows a toast, and the user
 * stays here to tap again.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.databinding.NotespermissionBinding

class NotesPermission : AppCompatActivity() {
    val binding: NotespermissionBinding by lazy {
        NotespermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.apply {
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        // The same permissions that NotesSplash.PermissionChecking checks for this SDK.
        binding.permission.setOnClickListener {
            // From Android 13 (TIRAMISU), storage access is split into media permissions, so
            // READ_MEDIA_AUDIO takes the place of the two storage permissions.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            }
            // Code 100 ties this request to the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 100)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != 100) return
        // An empty result, as when the dialog is interrupted, counts as refused. All three
        // permissions must be granted on older SDKs, and both on newer ones.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startActivity(Intent(this, NotesMain::class.java))
            // finish keeps this screen out of the back stack behind NotesMain.
            finish()
        } else {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }
}
