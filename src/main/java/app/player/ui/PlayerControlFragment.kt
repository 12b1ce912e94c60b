package app.player.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImageGroupBinding
import app.ui2.BaseFullScreenDialog
import app.player.PlayerViewModel

class PlayerControlFragment(private val playerViewModel: PlayerViewModel) : BaseFullScreenDialog() {

    lateinit var binding: ImageGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(A())
        binding = ImageGroupBinding.inflate(layoutInflater, container, true)
        return binding.root
    }

    override fun k1() {
        super.k1()

        // Each row click posts one view-model event and then calls J2, the same call the close
        // icon makes.
        binding.icon.setOnClickListener(::onCloseClick)
        binding.firstRow.setOnClickListener(::onPreviousClick)
        binding.thirdRow.setOnClickListener(::onShuffleClick)
        binding.secondRow.setOnClickListener(::onRepeatClick)

    }

    private fun onCloseClick(view: View) {
        J2()
    }

    private fun onPreviousClick(view: View){
        this.playerViewModel.postPlayerMessage()
        J2()
    }

    private fun onShuffleClick(view: View){
        this.playerViewModel.postShareUrl()
        J2()
    }

    private fun onRepeatClick(view: View){
        this.playerViewModel.postHistoryMessage()
        J2()
    }

}
