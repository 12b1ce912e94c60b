/*
 * Loads four kinds of home-screen content (live channels, videos, clips and banners) from
 * RemoteApiRepository and publishes them as an ordered list of sections through LiveData.
 * requestData starts one coroutine that runs the four fetches one after another and then builds
 * the section list from the private lists they filled. A loading flag makes calls made during a
 * running load return at once. Each fetch clears its list before requesting, so a non-200 or empty
 * response leaves that section out of the result.
 */
package app.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import com.zallarel.stayg.common.objects.CollectInfo
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.common.objects.Sort
import com.zallarel.stayg.common.objects.VideoInfo
import com.zallarel.stayg.main.MainItemInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private var loading = false
    /**
     * Assigned only by buildMainItems, which swaps in a whole new list, so observers receive a
     * fresh list after each completed load.
     */
    var mainItems = MutableLiveData<ArrayList<MainItemInfo>>()
    private var lives: ArrayList<LiveInfo> = ArrayList()
    private var videos: ArrayList<VideoInfo> = ArrayList()
    private var clips: ArrayList<VideoInfo> = ArrayList()
    private var banners: ArrayList<CollectInfo> = ArrayList()

    private suspend fun fetchBanners() {
        // Cleared first so banners from an earlier load never survive a failed, non-200 or
        // item-less response.
        banners = ArrayList()
        val resp = RemoteApiRepository.fetchBanners("MAIN_BAND_BANNER")
        if (resp.code() == 200 && resp.body() != null) {
            if (resp.body()!!.items != null) {
                banners = resp.body()!!.items!!
            }
        }
    }

    private suspend fun fetchClipChannels() {
        clips = ArrayList()
        val resp = RemoteApiRepository.fetchMainClips("0", "10", Sort.CreatedAtDesc.code)
        if (resp.code() == 200 && resp.body() != null) {
            if (resp.body()!!.content != null) {
                clips = resp.body()!!.content!!
            }
        }
    }

    private suspend fun fetchLiveChannels() {
        lives = ArrayList()
        val resp = RemoteApiRepository.fetchMainLives("0", "10", Sort.StartDateDesc.code)
        if (resp.code() == 200 && resp.body() != null) {
            if (resp.body()!!.content != null) {
                lives = resp.body()!!.content!!
            }
        }
    }

    private suspend fun fetchVideoChannels() {
        videos = ArrayList()
        val resp = RemoteApiRepository.fetchMainVideos("0", "10", Sort.StartDateDesc.code)
        if (resp.code() == 200 && resp.body() != null) {
            if (resp.body()!!.content != null) {
                videos = resp.body()!!.content!!
            }
        }
    }

    /**
     * Sections are added in loop order, not in the order of the when branches, so the clip section
     * is placed before the banner is considered. Example: all four lists filled gives Live, VOD,
     * BANNER, CLIP; only clips and banners gives CLIP, BANNER.
     */
    private fun buildMainItems() {
        val mainItems = ArrayList<MainItemInfo>()
        for (i in 0..3) {
            val mainItemInfo = MainItemInfo()
            when (i) {
                0 -> {
                    if (lives.size > 0) {
                        mainItemInfo.data = "Live"
                        mainItemInfo.liveArrayList = lives
                        mainItems.add(mainItemInfo)
                    }
                }
                1 -> {
                    if (videos.size > 0) {
                        mainItemInfo.data = "VOD"
                        mainItemInfo.videoArrayList = videos
                        mainItems.add(mainItemInfo)
                    }
                }
                // mainItems.size here counts only the sections already added, which can be zero to
                // three.
                3 -> {
                    if (banners.size > 0) {
                        mainItemInfo.data = "BANNER"
                        mainItemInfo.bannerArrayList = banners
                        // With two or more sections, the banner goes right before the last one
                        if (mainItems.size > 1) {
                            mainItems.add(mainItems.size - 1, mainItemInfo)
                        } else {
                            mainItems.add(mainItemInfo)
                        }
                    }
                }
                2 -> {
                    if (clips.size > 0) {
                        mainItemInfo.data = "CLIP"
                        mainItemInfo.clipArrayList = clips
                        mainItems.add(mainItemInfo)
                    }
                }
            }
        }
        this.mainItems.value = mainItems
    }

    fun requestData() {
        if (loading) {
            return
        }
        viewModelScope.launch {
            loading = true
            try {
                delay(100)
                fetchLiveChannels()
                fetchVideoChannels()
                fetchClipChannels()
                fetchBanners()
                // Runs only if all four fetches returned without throwing.
                buildMainItems()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed load leaves the current sections as they are.
            } finally {
                // Cleared in finally so a failure or cancellation never leaves requestData
                // refusing all later calls.
                loading = false
            }
        }
    }

}
