/*
 * Shows one book's detail screen: on every resume it asks BookDetailVM for data, and each observed
 * bean fills the cover, title, intro, counts, voice length, tags and study-step list, then moves
 * the state view from loading to content or error. The route fields arrive from intent extras and
 * are handed to the view model in initView. processData caches the cover, title and word count so
 * the list click handler can forward them to the reading screen. The chat button and list items
 * route through ARouter, and send the user to login first when isLogin() is false.
 */
package com.sollalor.module.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sollalor.baseframe.base.ktx.dp2px
import com.sollalor.baseframe.base.ktx.isLogin
import com.sollalor.baseframe.base.utils.DateUtils
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.base.view.tagview.DataTransform
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.home.R
import com.sollalor.module.home.adapter.BookDetailStudyListAdapter
import com.sollalor.module.home.bean.BookDetailBean
import com.sollalor.module.home.bean.BookProgressItemBean
import com.sollalor.module.home.databinding.HomeActivityBookDetailBinding
import com.sollalor.module.home.ui.vm.BookDetailVM
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject

@Route(path = "/module_home/DetailActivity")
@AndroidEntryPoint
class BookDetailActivity :
    BaseActivity<HomeActivityBookDetailBinding, BookDetailVM>() {
    /**
     * Set from intent extras by the ARouter injector only when the extra is present; reading an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var bookId: String

    lateinit var storyId: String

    lateinit var storyName: String

    override fun getActivityTitle(): String {
        return ""
    }

    override fun initRequestData() {
    }

    override fun setStatusBar() {
    }

    /**
     * Only non-null emissions are handled: a bean renders the page, and any non-null failure
     * value, even false, shows the error state.
     */
    override fun initObserve() {
        mViewModel.bookDetailData.observe(this) { bean ->
            if (bean != null) {
                processData(bean)
            }
        }

        mViewModel.bookDetailIsFailData.observe(this) { isFail ->
            if (isFail != null) {
                mBinding.vState.showError()
            }
        }
    }

    /**
     * Cached from the latest bean and read by the study-list click handler; the list only gets
     * items after these are assigned, so a click can't reach them unset.
     */
    private lateinit var bookCover: String
    private lateinit var bookName: String
    private lateinit var wordCount: String
    private fun processData(it: BookDetailBean?) {
        if (it == null) {
            mBinding.vState.showEmpty()
            return
        }

        // Appends an OSS image-processing query asking for a 400-pixel-wide WebP; corners are
        // rounded by 10dp converted to pixels.
        mBinding.vBookCover.load(it.cover + "?x-oss-process=image/resize,w_400/format,webp") {
            placeholder(R.drawable.common_place_holder)
            transformations(RoundedCornersTransformation(dp2px(this@BookDetailActivity, 10f).toFloat()))
        }

        bookCover = it.cover
        bookName = it.title
        wordCount = it.wordCnt.toString()
        mBinding.vBookTitle.text = it.title
        mBinding.vBookIntroduce.text = "简介：${it.intro}"

        setViewCount(mBinding.vReaderCount, it.viewCnt, "次")
        setViewCount(mBinding.vWordCount, it.wordCnt, "字")
        setTime(mBinding.vVoiceLength, it.voiceDuration)
        studyAdapter.setNewInstance(it.studyInfo.progresses)

        // The listener captures this bean; since processData reruns on each resume, each run
        // replaces the listener with one bound to the newest data.
        mBinding.vBtnChat.setOnClickListener(OnSingleClickListener { _ ->
            //未登陆不允许进入
            if (!isLogin()) {
                ARouter.getInstance().build("/module_user/LoginAuthActivity").navigation()
                return@OnSingleClickListener
            }
            //开放AI之后才能开启通话
            if (it.studyInfo.openAiChat) {
                ARouter.getInstance().build("/module_home/ChatActivity")
                    .withString("bookId", it.bookId)
                    .withString("bookName", it.bookTitle)
                    .withString("storyId", storyId)
                    .withString("storyName", storyName)
                    .navigation()
            } else {
                // With AI chat closed and progress already at finish, the click does nothing;
                // otherwise it prompts the user to read the picture book first.
                if ("finish" != it.studyInfo.progressStatus) {
                    "请阅读绘本后再来吧".toast()
                }
            }
        })

        //处理标签
        var tags: MutableList<String> = it.tags?.toMutableList() ?: mutableListOf()
        // The age range always goes first, e.g. startAge 3 and endAge 6 gives 3-6岁 ahead of the
        // other tags; a null tags list yields just this tag.
        tags.add(0, "${it.startAge}-${it.endAge}岁")
        // 只在标签为空时设置，避免重复添加
        mBinding.vTagView.takeIf { item -> item.tagsIsEmpty() }
            ?.setTags(
                tags,
                object : DataTransform<String> {
                    override fun transfer(item: String): String {
                        return item
                    }

                }
            )

        mBinding.vState.showContent()
    }

    override val mViewModel: BookDetailVM by viewModels()

    @Inject
    lateinit var studyAdapter: BookDetailStudyListAdapter

    override fun createVB(): HomeActivityBookDetailBinding {
        return HomeActivityBookDetailBinding.inflate(layoutInflater)
    }

    /**
     * The detail is requested before super.onResume on every resume, so coming back from the
     * reading or answer screens reloads it and processData renders it again.
     */
    override fun onResume() {
        mViewModel.getBookDetailData()
        super.onResume()
    }

    override fun HomeActivityBookDetailBinding.initView() {
        vState.showLoading()

        vStudyList.layoutManager = LinearLayoutManager(vStudyList.context)
        vStudyList.adapter = studyAdapter
        // The item is cast to BookProgressItemBean, so an item of another type would throw
        // ClassCastException.
        studyAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)

            if (!isLogin()) {
                ARouter.getInstance().build("/module_user/LoginAuthActivity").navigation()
                return@setOnItemClickListener
            } else {
                // A read step opens the split-screen cartoon page when readMode is half_screen and
                // the full-screen page for any other value.
                if ("read" == (item as BookProgressItemBean).type) {
                    (if (mViewModel.readMode == "half_screen") {
                        "/module_home/CartoonAdaptionActivity" //标准分屏
                    } else {
                        "/module_home/CartoonActivity" //全屏
                    }).run {
                        ARouter.getInstance().build(this)
                            .withString("storyId", storyId)
                            .withString("bookPic", bookCover)
                            .withString("bookName", bookName)
                            .withString("wordCnt", wordCount)
                            .navigation(this@BookDetailActivity, 1001)
                    }
                } else if ("answer" == item.type) {
                    // A locked answer step only shows the read-first toast; an unlocked one opens
                    // the question screen with the view model's studyId.
                    if (item.lock) {
                        "请阅读绘本后再来吧".toast()
                        return@setOnItemClickListener
                    } else {
                        ARouter.getInstance().build("/module_home/QuestionsAnswerActivity")
                            .withString("studyId", mViewModel.studyId)
                            .navigation(this@BookDetailActivity, 1001)
                    }
                } else {
                    item.type.toast()
                }
            }
        }

        // 设置给vm
        mViewModel.bookId = bookId
        // This and the line above read the lateinit ids, so a launch intent lacking bookId or
        // storyId makes initView throw.
        mViewModel.storyId = storyId

    }

    /**
     * Shows a count as an 18dp number followed by a grey unit. Below 10000 the raw number keeps a
     * space before the unit, e.g. 9999 次. From 10000 up it is divided by 10000, rounded half-up to
     * one decimal in the default locale's format and given the unit 万, e.g. 12345 becomes 1.2万 and
     * 20000 becomes 2万.
     */
    private fun setViewCount(vReaderCount: TextView, viewCnt: Int, unitString: String) {
        val builder = SpannableStringBuilder()

        var cnt = "$viewCnt"
        var unit = " $unitString"
        if (viewCnt >= 10000) {
            val number = NumberFormat.getInstance()
            // 设置精确到小数点后1位
            number.maximumFractionDigits = 1
            number.roundingMode = RoundingMode.HALF_UP

            cnt = number.format(viewCnt.toFloat() / 10000f)
            // Removes a .0 so that a whole value reads as 2万, not 2.0万.
            cnt = cnt.replace(".0", "")
            unit = "万"
        }

        val span1 = SpannableString(cnt)
        span1.setSpan(
            AbsoluteSizeSpan(18, true),
            0,
            cnt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val span2 = SpannableString(unit)
        span2.setSpan(
            ForegroundColorSpan(Color.parseColor("#4D4D4D")),
            0,
            unit.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(span1).append(span2)
        vReaderCount.text = builder
    }

    /**
     * Splits the text from DateUtils.getGapMixTime on 时, 分 and 秒, sizing each number at 18dp and
     * colouring each unit grey. For a result such as 1时5分30秒, the hour pass keeps 1 and leaves
     * 5分30秒. The minute pass then keeps 5 and leaves 30秒, and stripping 秒 leaves 30. The seconds
     * part and its unit are always appended, even when nothing remains after stripping.
     */
    private fun setTime(vVoiceLength: TextView, voiceDuration: Int) {
        var result: String = DateUtils.getGapMixTime(voiceDuration)
        val builder = SpannableStringBuilder()
        if (result.contains("时")) {
            result.split("时").let {
                var hour = it[0]
                result = it[1]
                val spanHour = SpannableString(hour)
                spanHour.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    hour.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val spanHourString = SpannableString("时")
                spanHourString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4D4D4D")),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.append(spanHour).append(spanHourString)
            }
        }

        if (result.contains("分")) {
            result.split("分").let {
                val minute = it[0]
                result = it[1]
                val spanMinute = SpannableString(minute)
                spanMinute.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    minute.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val spanMinuteString = SpannableString("分")
                spanMinuteString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4D4D4D")),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.append(spanMinute).append(spanMinuteString)
            }
        }

        result = result.replace("秒", "")
        var spanSecond = SpannableString(result)
        spanSecond.setSpan(
            AbsoluteSizeSpan(18, true),
            0,
            result.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spanSecondString = SpannableString("秒")
        spanSecondString.setSpan(
            ForegroundColorSpan(Color.parseColor("#4D4D4D")),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(spanSecond).append(spanSecondString)
        vVoiceLength.text = builder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
