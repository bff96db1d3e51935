/*
 * Opens a student's profile from the Home list, checks the details shown for two students, then
 * changes the photo with the camera. The camera is faked by granting its permission and answering
 * the capture request with a 64 by 48 bitmap. The test then waits for the upload toast and for the
 * profile image to hold a bitmap of exactly that size. Finally, the gallery option is checked to
 * request external image content.
 */
package com.dorlelio.eduzerpayment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Edit profile: the student's details, and a camera photo sent to the server. */
class EditProfileFragmentTest : HomeJobTest() {

    private fun edit(home: HomeActivity, name: String) {
        // Taps the matching student's card, then the edit control on the screen that opens.
        clickRow(home.findViewById(R.id.rvStudentList), R.id.tvStdName, name, R.id.rvContainer)
        click(home.findViewById(R.id.lytEdit))
    }

    private fun text(home: HomeActivity, id: Int) = home.findViewById<TextView>(id).text.toString()

    @Test
    fun editProfileShowsDetailsAndUploadsCameraPhoto() {
        val home = home()
        edit(home, "Layla Rahman")
        assertEquals(listOf("Layla Rahman", "CIA-2210", "Grade 1", "Female", "+971501234567"),
            listOf(R.id.tvStdName, R.id.tvStdNumber, R.id.tvStdClass, R.id.tvGender, R.id.tvMobile).map { text(home, it) })
        // Two back taps return to Home, where the list must show three students again before the
        // next student is opened.
        click(home.findViewById(R.id.ivBack))
        click(home.findViewById(R.id.ivBack))
        waitUntil("the student cards") { texts(home.findViewById(R.id.rvStudentList), R.id.tvStdName).size == 3 }
        edit(home, "Omar Rahman")
        assertEquals("Male", text(home, R.id.tvGender))

        // The camera permission is granted up front, so the capture path can proceed.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        click(home.findViewById(R.id.ivCamera))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.camera_layout))
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        // The bitmap is returned under the "data" extra, which is where a capture result without
        // an output location carries its thumbnail.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitForToast("Profile photo updated")
        val image = home.findViewById<ImageView>(R.id.iVuserImageProfile)
        // Picasso hands results over in batches 200 ms apart on the paused clock.
        waitUntil("the new photo") {
            // Each check advances the clock by 100 ms, so a 200 ms batch lands within two checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height } == 64 to 48
        }
        click(home.findViewById(R.id.ivCamera))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.image_layout))
        // Choosing the gallery must request external image content.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(home).nextStartedActivityForResult.intent.data)
    }
}
