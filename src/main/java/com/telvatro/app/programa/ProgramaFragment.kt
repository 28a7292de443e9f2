package com.telvatro.app.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.new_m.init.InitFragment

/** One day's programmes (0 = Monday .. 6 = Sunday) in start order; today's marks the one on air. */
class ProgramaFragment : Fragment() {

    private val viewModel by activityViewModels<ProgramaViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_programa, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val day = requireArguments().getInt(ARG_DAY)
        val isToday = requireArguments().getBoolean(ARG_TODAY)
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerPrograma)
        recycler.layoutManager = LinearLayoutManager(requireContext())

        viewModel.progs.observe(viewLifecycleOwner) { progs ->
            val list = ArrayList(progs.filter { !start(it, day).isNullOrBlank() }.sortedBy { start(it, day) })
            val adapter = ProgramaAdapter(list, requireActivity(), day)
            if (isToday) adapter.index = InitFragment.getHorario(list, day)
            recycler.adapter = adapter
            if (adapter.index >= 0) recycler.scrollToPosition(adapter.index)
        }
    }

    private fun start(prog: ProgramaModel, day: Int): String? = when (day) {
        0 -> prog.prog_horario_lu
        1 -> prog.prog_horario_ma
        2 -> prog.prog_horario_mi
        3 -> prog.prog_horario_ju
        4 -> prog.prog_horario_vi
        5 -> prog.prog_horario_sa
        else -> prog.prog_horario_do
    }

    companion object {
        private const val ARG_DAY = "day"
        private const val ARG_TODAY = "today"

        fun newInstance(day: Int, isToday: Boolean): ProgramaFragment = ProgramaFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_DAY, day)
                putBoolean(ARG_TODAY, isToday)
            }
        }
    }
}
