package com.lansatec.intenligenceportal.support;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.camera.core.ImageCapture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera device, which this host (Robolectric on a JVM) lacks: a shot taken with
 * ImageCapture writes a small JPEG (a face stand-in) into the file the code asked for and answers
 * the callback the code registered, on the code's executor, as CameraX does after a capture.
 * Named for every run of the app in robolectric.properties.
 */
@Implements(value = ImageCapture.class, isInAndroidSdk = false)
public class StandInCamera {

  @Implementation
  protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                             ImageCapture.OnImageSavedCallback callback) {
    File file = options.getFile();
    Bitmap face = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
    face.eraseColor(Color.rgb(224, 172, 105));
    try (FileOutputStream out = new FileOutputStream(file)) {
      face.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      // Write failures throw here; CameraX reports them through the callback's onError instead.
      throw new IllegalStateException(e);
    }
    executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
  }
}
