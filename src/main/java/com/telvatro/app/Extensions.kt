/*
 * Extension helpers for media, dates and text that share no state. One takes a frame from a video
 * path or URL, and one writes a bitmap to a PNG in the app's external Downloads folder. Two turn
 * English timestamps of the form "EEE, d MMM yyyy HH:mm:ss Z" into short text in the device
 * locale, and one renders an HTML string as styled text.
 */
package com.telvatro.app

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.text.Html
import android.text.Spanned

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Takes the frame nearest the start of the video at this path or URL. Any failure is rethrown as a
 * Throwable carrying the cause's message, and the retriever is released in finally on both paths.
 */
fun String.retriveVideoFrameFromVideo(): Bitmap? {
    var mediaMetadataRetriever: MediaMetadataRetriever? = null
    var bitmap: Bitmap?
    try {
        mediaMetadataRetriever = MediaMetadataRetriever()
        // This overload takes request headers, and an empty map sends none.
        mediaMetadataRetriever.setDataSource(this, hashMapOf<String, String>())

        // Times are in microseconds, so 1 asks for the frame closest to the very beginning.
        bitmap =
            mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
    } catch (e: Exception) {
        e.printStackTrace()
        throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
    } finally {
        mediaMetadataRetriever?.release()
    }
    return bitmap
}

fun Bitmap.toFile(context: Context, nameFile: String): File {
    val filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    // createTempFile puts a random number between the prefix and ".png", so repeated names never
    // overwrite each other, and it throws if nameFile is shorter than three characters.
    val imageFile = File.createTempFile(nameFile, ".png", filesDir)
    FileOutputStream(imageFile).use { os -> this.compress(Bitmap.CompressFormat.PNG, 100, os) }
    return imageFile
}

/**
 * Keeps the weekday, day, short month and two-digit year, and drops the time and zone.
 */
fun parseDate(d: String): String {
    val pattern = "EEE, d MMM yyyy HH:mm:ss Z"
    val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
    val sdf2 = SimpleDateFormat("EEE d MMM yy", Locale.getDefault())

    return if (sdf.parse(d) == null) {
        d
    } else {
        sdf2.format(sdf.parse(d))
    }
}

/**
 * Same as parseDate, but it appends " - HH:mm" in 24-hour form, in the device's time zone.
 */
fun parseDate2(d: String): String {
    val pattern = "EEE, d MMM yyyy HH:mm:ss Z"
    val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
    val sdf2 = SimpleDateFormat("EEE d MMM yy - HH:mm", Locale.getDefault())

    return if (sdf.parse(d) == null) {
        d
    } else {
        sdf2.format(sdf.parse(d))
    }
}


/**
 * Compact mode separates block elements with single line breaks instead of blank lines.
 */
fun String.toHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}
