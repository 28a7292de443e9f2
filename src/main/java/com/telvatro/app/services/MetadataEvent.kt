package com.telvatro.app.services

import android.graphics.Bitmap
import com.telvatro.app.services.metadata.Metadata

/** Posted sticky on EventBus whenever the stream's now-playing data changes. */
class MetadataEvent(val metadata: Metadata?, val albumArt: Bitmap?)
