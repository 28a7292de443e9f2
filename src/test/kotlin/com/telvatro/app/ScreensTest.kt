/*
 * Walks the bottom navigation screens (schedule, contacts, team, videos), then the start-up popup
 * and the share menu. open() selects a navigation item and idles 500 ms so that screen's fragment
 * and its first load are in place. Radio 571 drives most tests, while radio 15 supplies different
 * contact links and has no popup. serverDown checks that menu items go when the panel returns
 * nothing.
 */
package com.telvatro.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.dialogs.DialogMain
import com.telvatro.app.programa.ProgramaAdapter
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.videos.VideosSheet
import com.telvatro.stubs.Host
import java.util.Calendar
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The screens of the bottom navigation, the start-up popup and sharing. */
class ScreensTest : AppTest() {

    private fun open(activity: MainActivity, item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = item
        idle(500)
    }

    @Test
    fun theScheduleOpensOnTodayWithTheProgrammeOnAirMarked() {
        val activity = main(571).get()
        open(activity, R.id.menu_programas)
        // Same Monday-0 to Sunday-6 mapping as the schedule tabs.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        val tabs = activity.findViewById<TabLayout>(R.id.tabPrograma)
        assertEquals(listOf("LUN", "MAR", "MIE", "JUE", "VIE", "SAB", "DOM"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val pager = activity.findViewById<ViewPager2>(R.id.viewpagerPrograma)
        // Waits for the pager to reach today and for the day's list to have an adapter.
        waitFor("today's page") { pager.currentItem == today && activity.findViewById<RecyclerView>(R.id.recyclerPrograma)?.adapter != null }
        val list = activity.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recyclerPrograma)
        val adapter = list.adapter as ProgramaAdapter
        // The stub has 6 programmes on weekdays and 5 on Saturday and Sunday, indices 5 and 6.
        assertEquals(if (today >= 5) 5 else 6, adapter.itemCount)
        // adapter.index is the on-air row, whose live marker must be visible.
        val onAir = list.rows()[adapter.index]
        assertEquals(View.VISIBLE, onAir.findViewById<View>(R.id.textOnLiveItemProg).visibility)
    }

    @Test
    fun aRecycledProgrammeRowWithoutAPhotoShowsNoneOfTheOneBefore() {
        val activity = main(571).get()
        // Binding a model with a photo and then one without to the same holder reproduces a
        // recycled row.
        val adapter = ProgramaAdapter(arrayListOf(ProgramaModel(prog_foto = "img/slide1.png"), ProgramaModel()), activity, 0)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        val image = holder.binding.imageItemTimeProg
        adapter.onBindViewHolder(holder, 0)
        waitFor("the programme's photo") { image.drawable?.let { shadowOf(it).createdFromResId != R.drawable.cover } == true }

        adapter.onBindViewHolder(holder, 1)
        // The second bind must fall back to the cover placeholder rather than keep the earlier
        // photo.
        assertEquals(R.drawable.cover, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun menuItemsGoWhenThePanelHasNoScheduleOrVideos() {
        val telva = radio(571)
        serverDown {
            val activity = main(571, telva, telva, telva).get()
            val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavMain).menu
            // With the server down, the schedule and videos items are removed while the home item
            // stays.
            waitFor("the items to go") { menu.findItem(R.id.menu_programas) == null && menu.findItem(R.id.menu_video) == null }
            assertNotNull(menu.findItem(R.id.menu_init))
        }
    }

    @Test
    fun contactsShowOnlyTheLinksTheRadioHas() {
        // Radio 15 has WhatsApp and a website but no Facebook or Instagram, and its WhatsApp
        // button opens wa.me with its own number.
        val activity = main(15).get()
        open(activity, R.id.menu_noticias)
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.btnEnviarWhatsapp).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardSitioweb).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardFacebook).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardInstagram).visibility)
        activity.findViewById<Button>(R.id.btnEnviarWhatsapp).performClick()
        assertEquals("https://wa.me/51999000222", nextStarted()!!.data.toString())
    }

    @Test
    fun theTeamListsTheStationsMembers() {
        val activity = main(571).get()
        open(activity, R.id.menu_playlist)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerEquipo)
        // Three members, listed in the stub's order.
        waitFor("the team") { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Ana Quispe", "Luis Mamani", "Rosa Flores"),
            list.rows().map { it.findViewById<TextView>(R.id.textNomItemEquipo).text.toString() })
    }

    @Test
    fun videosShowTheirYoutubeDataAndOpenYoutube() {
        val activity = main(571).get()
        open(activity, R.id.menu_video)
        val sheet = activity.supportFragmentManager.findFragmentByTag("VideosSheet") as VideosSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerVideos)
        waitFor("the videos") { list.adapter?.itemCount == 3 }
        val first = list.rows().first()
        assertEquals("Concierto en vivo", first.findViewById<TextView>(R.id.textTitleVideos).text.toString())
        assertEquals("Radio Telva", first.findViewById<TextView>(R.id.textAutorVideos).text.toString())
        // A video row opens the YouTube app URI vnd.youtube: followed by the video id.
        first.performClick()
        assertEquals("vnd.youtube:tlv0001", nextStarted()!!.data.toString())
        waitFor("the slides") { sheet.requireView().findViewById<ViewPager2>(R.id.viewpagerSlideVideos).adapter?.itemCount == 2 }
    }

    @Test
    fun theVideosSlideCollectorsDoNotPileUpAcrossStops() {
        val controller = main(571)
        open(controller.get(), R.id.menu_video)
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("VideosSheet") as VideosSheet
        val videos = sheet.childFragmentManager.fragments.single()
        // Two child jobs after a stop/start cycle means collectors started before the stop did not
        // pile up.
        controller.pause().stop().start().resume()
        idle()
        assertEquals(2, videos.lifecycleScope.coroutineContext[Job]!!.children.count())
    }

    @Test
    fun theStartUpPopupShowsThePanelsImageAndOpensItsLink() {
        val activity = main(571).get()
        // 1500 ms of looper time lets the delayed popup appear.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        val dialog = activity.supportFragmentManager.findFragmentByTag(DialogMain.TAG) as DialogMain
        // The progress bar goes once the popup image has loaded.
        waitFor("the popup") { dialog.progressBar?.visibility == View.GONE }
        assertTrue(Host.server.requests().any { it.endsWith("/api/popupinit-app/571") })
        dialog.ivPopup!!.performClick()
        assertEquals("https://telva.example/concurso", nextStarted()!!.data.toString())
        dialog.requireView().findViewById<View>(R.id.button_cerrar_dialog_main).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(DialogMain.TAG))
    }

    @Test
    fun thePopupWaitsWhileTheUserIsAway() {
        val controller = main(571, drawn = false)
        // State is saved before stop, when a fragment commit would throw; the popup must wait for
        // start and resume instead of being dropped.
        controller.pause().saveInstanceState(Bundle()).stop()
        idle(1500)
        controller.start().resume()
        idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(DialogMain.TAG))
    }

    @Test
    fun noPopupForARadioWithoutOne() {
        val activity = main(15).get()
        idle(1500)
        assertNull(activity.supportFragmentManager.findFragmentByTag(DialogMain.TAG))
    }

    @Test
    fun shareOffersTheTextAndTheStoreLink() {
        val activity = main(571).get()
        // Share starts a chooser wrapping the send intent in EXTRA_INTENT; its text is share_text
        // followed by the store link for this package.
        shadowOf(activity).clickMenuItem(R.id.share)
        val chooser = nextStarted()!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(app.getString(R.string.share_text)))
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.telvatro.app"))
    }
}
