package com.norvofen.noja360.helpers

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtil {

    /**
     * Copies what uri points at (e.g. a picked gallery image) into a file in the app's cache, so
     * code that needs a file path can read it.
     */
    fun from(context: Context, uri: Uri): File {
        // Takes up to four characters after the last dot, else jpg. photo.jpeg keeps jpeg; a
        // segment without a dot gets jpg.
        val extension = uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.length in 1..4 } ?: "jpg"
        val file = File.createTempFile("picked_", ".$extension", context.cacheDir)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}
