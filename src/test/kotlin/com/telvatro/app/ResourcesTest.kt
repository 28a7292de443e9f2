/*
 * Confirms that the R ids the code uses name the expected compiled resources and that every
 * generated view binding inflates. Bindings are loaded by name and their static
 * inflate(LayoutInflater, ViewGroup, boolean) is called by reflection, so a layout missing a bound
 * view makes inflate throw and fails the test. The AppTheme wrapper lets themed attributes
 * resolve. Two layouts without bindings are inflated directly.
 */
package com.telvatro.app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test

class ResourcesTest : AppTest() {

    @Test
    fun theCommittedIdsNameTheCompiledResourcesAndEveryBindingFindsItsViews() {
        assertEquals("com.telvatro.app:layout/splash", app.resources.getResourceName(R.layout.splash))
        assertEquals("com.telvatro.app:id/layoutBorromRadio", app.resources.getResourceName(R.id.layoutBorromRadio))
        assertEquals("com.telvatro.app:drawable/boton_play", app.resources.getResourceName(R.drawable.boton_play))

        // attachToParent is false throughout, so the FrameLayout only supplies layout params.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        listOf("ActivityMain", "BottomSheetHistory", "BottomSheetLyrics", "BottomfragmentRadio", "FragmentAllPrograma",
            "FragmentContactos", "FragmentInitNew", "FragmentNoticias", "FragmentVideos", "ItemHistory", "ItemImage",
            "ItemMultiradioSheet", "ItemMusica", "ItemNoticia", "ItemPrograma", "ItemTipoMusica", "ItemVideoList",
            "ItemVideos", "LayoutAudioPopup", "SheetMultiradio", "SheetVideos", "Splash").forEach { name ->
            Class.forName("com.telvatro.app.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, FrameLayout(app), false)
        }
        listOf(R.layout.activity_videos, R.layout.fragment_promotional).forEach { inflater.inflate(it, FrameLayout(app), false) }
    }
}
