/*
 * Exercises the home fragment that the main activity places in its fragment container: the
 * programme on air, the slide pager, the social link icons and the TV card. Each test builds the
 * activity for a radio id and lets the main looper run so the fragment's loads can finish. It then
 * reads views, or the intents that clicks start. The on-air programme is worked out by the test
 * from the same list the app fetches through RetrofitSingleton. Radio 571 has every link and two
 * slides, while radio 15 lacks several links and opens its website inside the app.
 */
package com.telvatro.app

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.activities.TvActivity
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.new_m.init.InitFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    /**
     * Idles 600 ms after creation so the container holds the home fragment; the cast throws if
     * another fragment is there.
     */
    private fun home(id: Int): InitFragment {
        val activity = main(id).get()
        idle(600)
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as InitFragment
    }

    @Test
    fun showsTheProgrammeOnAirSlidesAndTheRadiosLinks() {
        val view = home(571).requireView()
        val now = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        // Calendar counts Sunday as 1 and Monday as 2, so adding 5 modulo 7 maps Monday to 0 and
        // Sunday to 6, matching the lu..do list below; Wednesday (4) gives 9 % 7 = 2, the mi
        // column.
        val day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Keeps programmes with a start time today, drops those starting after now and takes the
        // latest start; zero-padded "HH:mm" strings compare in time order. The !! requires at
        // least one programme to have started today.
        val onAir = runBlocking { RetrofitSingleton.request.getProgramas(571) }
            .mapNotNull { p -> listOf(p.prog_horario_lu, p.prog_horario_ma, p.prog_horario_mi, p.prog_horario_ju,
                p.prog_horario_vi, p.prog_horario_sa, p.prog_horario_do)[day]?.let { it to p } }
            .filter { it.first <= now }.maxByOrNull { it.first }!!.second
        // The title fills asynchronously, so the test waits for text before comparing it with the
        // expected programme.
        waitFor("the programme on air") { view.findViewById<TextView>(R.id.textTitNewRadio).text.isNotEmpty() }
        assertEquals(onAir.prog_titulo, view.findViewById<TextView>(R.id.textTitNewRadio).text.toString())
        assertEquals(onAir.prog_descripcion, view.findViewById<TextView>(R.id.textDescNewRadio).text.toString())

        val slides = view.findViewById<ViewPager2>(R.id.viewPager2NewRadio)
        // The slide adapter arrives after a load; two is the number of slides for radio 571.
        waitFor("the slides") { slides.adapter?.itemCount == 2 }
        listOf(R.id.imageFacebookNewRadio, R.id.imageWhatsappNewRadio, R.id.imageInstagramNewRadio,
            R.id.imageWebNewRadio, R.id.imageYoutubeNewRadio, R.id.cardTvNewRadio)
            .forEach { assertEquals(View.VISIBLE, view.findViewById<View>(it).visibility) }

        view.findViewById<View>(R.id.imageFacebookNewRadio).performClick()
        assertEquals("fb://profile/100200300", nextStarted()!!.data.toString())
        view.findViewById<View>(R.id.imageWhatsappNewRadio).performClick()
        assertEquals("https://wa.me/51999000111", nextStarted()!!.data.toString())
        view.findViewById<View>(R.id.imageInstagramNewRadio).performClick()
        assertEquals("com.instagram.android", nextStarted()!!.`package`)
    }

    @Test
    fun linksTheRadioLacksAreHiddenAndTheWebsiteOpensInside() {
        val fragment = home(15)
        val view = fragment.requireView()
        val activity = fragment.requireActivity()
        // Radio 15 has no Facebook, Instagram, YouTube or TV, so those views are GONE rather than
        // merely empty.
        listOf(R.id.imageFacebookNewRadio, R.id.imageInstagramNewRadio, R.id.imageYoutubeNewRadio, R.id.cardTvNewRadio)
            .forEach { assertEquals(View.GONE, view.findViewById<View>(it).visibility) }
        // The website opens in the app: the click replaces the container content with FragmentWeb
        // instead of starting a browser, and idle lets that transaction commit.
        view.findViewById<View>(R.id.imageWebNewRadio).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is FragmentWeb)
    }

    @Test
    fun aNewViewDoesNotAddToTheOldViewsCollectors() {
        val fragment = home(571)
        val manager = fragment.parentFragmentManager
        // Detach and attach destroy and rebuild the fragment's view while keeping the fragment
        // itself, which gives it a new view lifecycle.
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        idle()
        // Counts child jobs of the fragment scope and the new view scope together; 4 means
        // collectors started for the first view did not carry over beside the second.
        val collectors = listOf(fragment, fragment.viewLifecycleOwner).sumOf { it.lifecycleScope.coroutineContext[Job]!!.children.count() }
        assertEquals(4, collectors)
    }

    @Test
    fun newArtGoesToTheHomeBackground() {
        val fragment = home(571)
        // assertSame checks that the very bitmap instance reached the background ImageView, not a
        // scaled or copied one.
        val art = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        fragment.changeImage(art)
        val background = fragment.requireView().findViewById<ImageView>(R.id.ivBackInit)
        assertSame(art, (background.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
    }

    @Test
    fun theTvCardPausesTheRadioAndPlaysTheRadiosVideo() {
        val view = home(571).requireView()
        // The stream must be playing first, or the paused check after the click would pass without
        // the card doing anything.
        waitFor("the stream") { service()?.getStatus() == "PlaybackStatus_PLAYING" }
        view.findViewById<View>(R.id.cardTvNewRadio).performClick()
        assertFalse(service()!!.isPlaying())
        val intent: Intent = nextStarted()!!
        assertEquals(TvActivity::class.java.name, intent.component!!.className)

        // Replays the card's intent into a fresh TvActivity; the shadow VideoView records the URI
        // it was given, and the suffix check leaves whatever precedes the stream path unasserted.
        val tv = org.robolectric.Robolectric.buildActivity(TvActivity::class.java, intent).setup().get()
        val player = shadowOf(tv.findViewById<android.widget.VideoView>(R.id.player_tv))
        assertTrue(player.videoURIString.endsWith("/stream.example/tv/telva.m3u8"))
        assertTrue(tv.findViewById<android.widget.VideoView>(R.id.player_tv).isPlaying)
    }
}
