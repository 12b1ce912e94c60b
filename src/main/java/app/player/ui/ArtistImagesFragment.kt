/*
 * Full-screen dialog that pages through artist images with ViewPager2. The image list and start
 * index are read back from the fragment arguments and passed to ArtistImagesAdapter once the view
 * exists, and the pager opens at startIndex. A page-change callback keeps the 1-based title
 * current. The two side buttons each step the pager by one page, and both are hidden when there
 * are fewer than two images.
 */
package app.player.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui2.BaseFullScreenDialog
import com.zallarel.stayg.common.objects.ArtistImagesInfo
import app.databinding.ViewPagerBinding
import com.zallarel.stayg.util.Util

class ArtistImagesFragment() : BaseFullScreenDialog() {
  // The images and startIndex travel in the arguments, so a fragment the system recreates still has them.
  constructor(artistImages: ArrayList<ArtistImagesInfo>, startIndex: Int) : this() {
    arguments = Bundle().apply {
      putParcelableArrayList("artistImages", artistImages)
      putInt("startIndex", startIndex)
    }
  }

  /**
   * Re-read from the arguments on every access; throws if the list is absent.
   */
  val artistImages: ArrayList<ArtistImagesInfo>
    get() = BundleCompat.getParcelableArrayList(requireArguments(), "artistImages", ArtistImagesInfo::class.java)!!
  val startIndex: Int
    get() = requireArguments().getInt("startIndex")

  lateinit var binding: ViewPagerBinding

  private fun onCloseClick(view: View) {
    dismiss()
  }

  private fun onPreviousClick(view: View) {
    // ViewPager2 clamps the index, so stepping past the first or last page stays on that page.
    binding.viewPager.currentItem -= 1
  }

  private fun onNextClick(view: View) {
    binding.viewPager.currentItem += 1
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ViewPagerBinding.inflate(LayoutInflater.from(context), container, true)
    return binding.root
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Util.addStatusBarMargin(binding.tabContainer)
    binding.backButton.setOnClickListener { onCloseClick(it) }
    val adapter = ArtistImagesAdapter(context, null).apply {
      setItems(artistImages)
    }
    binding.viewPager.apply {
      this.adapter = adapter
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          // Pages are 0-based and the title is 1-based, so page 2 shows "3".
          binding.titleText.text = "${position+1}"
        }
      })
      (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
    }
    binding.viewPager.currentItem = startIndex
    // Set directly so the title matches the opening page; startIndex 0 shows "1".
    binding.titleText.text = "${startIndex+1}"
    binding.countText.text = "${artistImages.size}"
    if (2 > artistImages.size) {
      binding.playButton.visibility = View.GONE
      binding.closeButton.visibility = View.GONE
    }
    binding.playButton.setOnClickListener { onPreviousClick(it) }
    binding.closeButton.setOnClickListener { onNextClick(it) }
  }
}
