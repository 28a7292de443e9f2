/*
 * Builds a seven-page weekly schedule pager, one ProgramaFragment per day from Monday to Sunday,
 * and opens it on today's page. It also asks the activity-scoped ProgramaViewModel to load
 * programs for the stored station id. Today's index comes from Calendar and decides both which
 * page is flagged as today and which page is shown first. Error observers are attached in onResume
 * and removed in onPause, so the error toast only appears while the screen is resumed.
 */
package com.telvatro.app.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvatro.app.databinding.FragmentAllProgramaBinding
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.util.Calendar

class ProgramaAllFragment : Fragment() {

    private var binding: FragmentAllProgramaBinding? = null

    private val viewModel by activityViewModels<ProgramaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllProgramaBinding.inflate(inflater, container, false)

        // ====== DÍA DE HOY (Calendar) ======
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK counts from Sunday, so it is remapped to a Monday-first index: Sunday gives
        // 6 and Monday gives 0.
        val diaIndex = when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }

        // The page order must match the tab labels below; the second argument is true only for
        // today's page.
        val fragments: ArrayList<Fragment> = arrayListOf(
            ProgramaFragment.newInstance(0, diaIndex == 0),
            ProgramaFragment.newInstance(1, diaIndex == 1),
            ProgramaFragment.newInstance(2, diaIndex == 2),
            ProgramaFragment.newInstance(3, diaIndex == 3),
            ProgramaFragment.newInstance(4, diaIndex == 4),
            ProgramaFragment.newInstance(5, diaIndex == 5),
            ProgramaFragment.newInstance(6, diaIndex == 6),
        )

        val adapter = ProgramaViewPagerAdapter(fragments, requireActivity())
        binding?.let {
            it.viewpagerPrograma.adapter = adapter
            it.tabPrograma.tabMode = TabLayout.MODE_SCROLLABLE

            TabLayoutMediator(it.tabPrograma, it.viewpagerPrograma) { tab, position ->
                tab.text = when (position) {
                    0 -> "LUN"
                    1 -> "MAR"
                    2 -> "MIE"
                    3 -> "JUE"
                    4 -> "VIE"
                    5 -> "SAB"
                    6 -> "DOM"
                    else -> ""
                }
            }.attach()
        }

        // Cargar programas según emisora seleccionada
        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        // A stored id of 0 or less starts no load.
        if (idSelect > 0) {
            viewModel.getProgramas(idSelect)
        }

        // ====== SELECCIONAR DÍA DE HOY EN EL VIEWPAGER ======
        binding?.viewpagerPrograma?.setCurrentItem(diaIndex, true)

        return binding?.root
    }

    private fun initObservers() {
        // The value emitted by errorP is ignored; every emission while observed shows the same
        // toast.
        viewModel.errorP.observe(this) {
            Toast.makeText(requireContext(), "Error al cargar los programas", Toast.LENGTH_SHORT).show()
        }

        viewModel.loading.observe(this) { _: Boolean ->
        }
    }

    private fun removeObservers() {
        viewModel.loading.removeObservers(this)
        viewModel.errorP.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        // Each initObservers call registers new lambdas, so without this removal every resume
        // would add another observer and repeat the toast.
        removeObservers()
    }
}
