/*
 * Keeps the celebrity list fetched from ApiPaths.celebrityUrl and publishes filtered views of it
 * through LiveData. getCelebrityList fills the backing list and publishes it unfiltered. setFilter
 * and setSearchKeyword store their criteria and call refreshCelebrityList, which filters by
 * keyword, then gender, then pillar selection. Both LiveData values are set together, and
 * updateTimeLiveData gets the current time on each publish. toArchive turns one entry into a
 * BaZiArchive.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.urls.ApiPaths
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.CelebrityInfoBean
import com.velviria.bazi.bazipan.bean.SiZhuSelectStatusBean
import com.velviria.bazi.bazipan.bean.SinglePersonInfo
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import oms.mmc.fast.ext.getHttpModel

class CelebrityViewModel : ArchiveCommonViewModel() {
    /**
     * Backing list from the latest fetch; it stays empty until getCelebrityList has run, so
     * filtering before that yields nothing.
     */
    private val celebrities = ArrayList<SinglePersonInfo>()

    private var searchKeyword: String = ""

    private var genderFlag: String = ""

    private var selectStatus:SiZhuSelectStatusBean = SiZhuSelectStatusBean()

    val celebrityListLiveData = MutableLiveData<List<SinglePersonInfo>?>()

    val updateTimeLiveData = MutableLiveData<Long?>()

    /**
     * Returns a new list each time, so the result never aliases celebrities, even when the keyword
     * and gender steps pass lists through unchanged.
     */
    private fun filterCelebrities(): List<SinglePersonInfo> {
        //关键字搜索
        val originalList: MutableList<SinglePersonInfo>
        if(searchKeyword.isEmpty()){
            originalList = celebrities
        }else{
            originalList = ArrayList()
            for (singlePersonInfo in celebrities){
                // Matches in both directions, so the keyword "Li Bai poems" keeps an entry named
                // "Li Bai", just as the keyword "Li" does.
                if(singlePersonInfo.name.contains(searchKeyword) || searchKeyword.contains(singlePersonInfo.name)){
                    originalList.add(singlePersonInfo)
                }
            }
        }

        // Gender filter only applies when exactly one gender is selected
        val tempList: MutableList<SinglePersonInfo>
        val gender=genderFlag.split(",")
        val containsMale = gender.contains("male")
        val containsFemale = gender.contains("female")
        // For example, "male,female" skips filtering, "male" keeps only male entries, and any
        // other non-empty flag without "male" falls into the female-only branch.
        if(genderFlag.isEmpty() || (containsMale && containsFemale)){
            tempList = originalList
        }else{
            tempList=ArrayList()
            if(containsMale){
                for (singlePersonInfo in originalList){
                    if("male" == singlePersonInfo.gender){
                        tempList.add(singlePersonInfo)
                    }
                }
            }else{
                for (singlePersonInfo in originalList){
                    if("female" == singlePersonInfo.gender){
                        tempList.add(singlePersonInfo)
                    }
                }
            }
        }
        val allCelebrities=ArrayList<SinglePersonInfo>()
        for (singlePersonInfo in tempList){
            // The last step uses the inherited matchesFilter with the stored selection state.
            if(matchesFilter(singlePersonInfo.bazi, selectStatus)){
                allCelebrities.add(singlePersonInfo)
            }
        }
        return allCelebrities
    }

    fun getCelebrityList(callback: () -> Unit) {
        launchUI {
            val response = getHttpModel<CelebrityInfoBean>(ApiPaths.celebrityUrl, converter = CelebrityInfoParser())
            celebrities.clear()
            val celebrityList = response.data?.celebrity
            if(celebrityList != null){
                celebrities.addAll(celebrityList)
            }
            // Publishes the backing list itself, with no filters applied, until the next
            // refreshCelebrityList call.
            celebrityListLiveData.value = celebrities
            updateTimeLiveData.value = System.currentTimeMillis()
            // Runs only after both LiveData values are set, so the callback sees the new data.
            callback.invoke()
        }
    }

    fun setFilter(genderFlag: String, selectStatusBean: SiZhuSelectStatusBean){
        this.genderFlag = genderFlag
        this.selectStatus = selectStatusBean
        refreshCelebrityList()
    }

    fun setSearchKeyword(searchContent: String){
        searchKeyword = searchContent
        refreshCelebrityList()
    }

    fun toArchive(personInfo: SinglePersonInfo): BaZiArchive {
        val k = PanDataParseUtil.parseBaziToMillis(personInfo.bazi)
        // Any gender other than "male" maps to 0.
        val baZiArchive = BaZiArchive(personInfo.name,k,if("male" == personInfo.gender) 1 else 0)
        baZiArchive.isCelebrityPersonArchive=true
        // Keeps the entry's own birthday string for display, apart from the millis derived from
        // the pillars.
        baZiArchive.celebrityPersonArchiveShowBirthday = personInfo.birthday
        return baZiArchive
    }

    fun refreshCelebrityList(){
        celebrityListLiveData.value = filterCelebrities()
        updateTimeLiveData.value = System.currentTimeMillis()
    }
}
