/*
 * Shows and edits the signed-in user's profile: avatar, nickname, grade and birthday. SpUtils
 * serves as the local cache, and showUserInfo always renders from it. The observers on UserInfoVm
 * write server results into that cache before re-rendering. An avatar change runs from the storage
 * permission request to the photo picker, then crop, then a file copy, then the upload; the avatar
 * result reloads both image views. Grades come from a popup built lazily over a list flattened in
 * init, and a birthday pick updates the view model, the label and the cache together.
 */
package com.sollalor.module.user.ui.activity

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.codingending.popuplayout.PopupLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.datepicker.DatePickerDialog
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import com.permissionx.guolindev.PermissionX
import com.sollalor.baseframe.base.ktx.setOnSingleClickListener
import com.sollalor.baseframe.base.utils.BarUtils
import com.sollalor.baseframe.base.utils.FileUtils
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.baseframe.base.utils.aRouterJump
import com.sollalor.baseframe.base.utils.contract.CropParams
import com.sollalor.baseframe.base.utils.contract.CropPhotoContract
import com.sollalor.baseframe.base.utils.contract.SelectPhotoContract
import com.sollalor.baseframe.base.utils.getGradeCHN
import com.sollalor.baseframe.base.utils.getGradeENG
import com.sollalor.baseframe.base.utils.toast
import com.sollalor.baseframe.base.view.OnSingleClickListener
import com.sollalor.baseframe.common.ui.BaseActivity
import com.sollalor.module.user.R
import com.sollalor.module.user.databinding.UserPersonalInfoActivityBinding
import com.sollalor.module.user.ui.adapter.GradePopAdapter
import com.sollalor.module.user.ui.vm.UserInfoVm
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@Route(path = "/module_user/PersonalInformationActivity")
@AndroidEntryPoint
class PersonalInformationActivity : BaseActivity<UserPersonalInfoActivityBinding, UserInfoVm>() {
    /**
     * Stays null until the first showGradePop call, which builds the popup once and keeps it for
     * later taps.
     */
    private var popupLayout: PopupLayout? = null
    /**
     * Assigned in initView and launched only from getPermission's granted callback, so it is set
     * before any avatar tap can reach it.
     */
    private lateinit var selectPhoto: ActivityResultLauncher<Unit>
    override val mViewModel by viewModels<UserInfoVm>()
    /**
     * Each group header followed by its grades, in the JSON's order; the span lookup and the click
     * handler both index into it by adapter position.
     */
    private val gradeListData: ArrayList<String> = ArrayList()
    private val permissions = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Runs during construction and needs no Context, so the list is complete before any popup can
     * ask for it.
     */
    init {
        getGradeData()
    }

    override fun createVB(): UserPersonalInfoActivityBinding {
        return UserPersonalInfoActivityBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.apply {
            // Nullable fields are cached only when present, so an absent field keeps its earlier
            // cached value; the screen then redraws from the cache, not from this object.
            userInfoResultData.observe(this@PersonalInformationActivity) {
                it?.let {
                    SpUtils.putString("nickName", it.nickName)
                    it.wxAvatar?.let { avatar ->
                        SpUtils.putString("wxAvatar", avatar)
                    }
                    it.openId?.let { openId -> SpUtils.putString("openId", openId) }
                    it.birthday?.let { birthday -> SpUtils.putString("birthday", birthday) }
                    it.grade?.let { grade -> SpUtils.putString("grade", grade) }
                    showUserInfo(mBinding)
                }

            }
            // The returned avatar is cached and then loaded, circle-cropped, into both the small
            // avatar and the header image, with the same drawable as placeholder and error image.
            avatarResultData.observe(this@PersonalInformationActivity) {
                it?.let { avatar ->
                    SpUtils.putString("wxAvatar", avatar)
                    val imageLoader = Coil.imageLoader(mBinding.vAvatar.context)
                    val request = ImageRequest.Builder(mBinding.vAvatar.context)
                        .data(avatar)
                        .target(mBinding.vAvatar)
                        .placeholder(R.drawable.common_head_pic_tiaotiao)
                        .error(R.drawable.common_head_pic_tiaotiao)
                        .transformations(CircleCropTransformation())
                        .build()
                    imageLoader.enqueue(request)
                    val imageLoader1 = Coil.imageLoader(mBinding.vUserHeader.context)
                    val request1 = ImageRequest.Builder(mBinding.vUserHeader.context)
                        .data(avatar)
                        .target(mBinding.vUserHeader)
                        .placeholder(R.drawable.common_head_pic_tiaotiao)
                        .error(R.drawable.common_head_pic_tiaotiao)
                        .transformations(CircleCropTransformation())
                        .build()
                    imageLoader1.enqueue(request1)
                }
            }
            gradeResultData.observe(this@PersonalInformationActivity) {
                it?.let {
                    // Stores the English code of the label shown in vGrade, which showGradePop set
                    // when the item was picked; showUserInfo reads it back through getGradeCHN.
                    SpUtils.putString("grade", getGradeENG(mBinding.vGrade.text.toString()))
                }
            }
        }
    }

    override fun initRequestData() {
        mViewModel.refreshUserInfo()
    }

    /**
     * Re-reads the cached nickname each time the screen returns to the front, so a nickname cached
     * while another screen was showing appears here.
     */
    override fun onResume() {
        super.onResume()
        mBinding.vNickName.setText(SpUtils.getString("nickName",""))
    }

    override fun UserPersonalInfoActivityBinding.initView() {
        apply {
            BarUtils.addMarginTopEqualStatusBarHeight(vHeaderLayout)
            // Registered before selectPhoto because the picker's callback launches this crop
            // launcher. A cropped result is copied to a new path, and that path goes to
            // uploadAvatar.
            val crop = registerForActivityResult(CropPhotoContract()) { result ->
                result?.let {
                    uploadAvatar(FileUtils.copy2NewPath(FileUtils.getPath(this@PersonalInformationActivity, result),result, this@PersonalInformationActivity))
                }
            }
            selectPhoto = registerForActivityResult(SelectPhotoContract()) { result ->
                result?.let { crop.launch(CropParams(it)) }
            }
            showUserInfo(this)
            // The picker allows years from 1900 to the current year. It opens on year 2000 with
            // today's day, and with today's month shifted by one because Calendar.MONTH is
            // zero-based.
            vBirthdayRoot.setOnClickListener(OnSingleClickListener {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog
                    .build()
                    .setTitle("选择出生日期")
                    .setMinYear(1900)
                    .setMaxYear(year)
                    .setDefaultSelect(2000, month + 1, day)
                    .show(object : OnDateSelected() {
                        override fun onSelect(
                            text: String?,
                            year: Int,
                            month: Int,
                            day: Int
                        ) {
                            // Numbers are not zero-padded: for 1999, 3, 7 the view model and cache
                            // get "1999-3-7 00:00:00" and the label shows "1999年3月".
                            mViewModel.changeBirthday("${year}-${month}-${day} 00:00:00")
                            mBinding.vBirthday.text = "${year}年${month}月"
                            SpUtils.putString("birthday", "${year}-${month}-${day} 00:00:00")
                        }
                    })
            })
            // The avatar flow starts with the storage permission check; the photo picker opens
            // only after the check passes.
            vAvatarRoot.setOnClickListener(OnSingleClickListener { getPermission() })
            vGradeRoot.setOnClickListener(OnSingleClickListener { showGradePop() })
            vNickNameRoot.setOnSingleClickListener {
                aRouterJump("/module_user/ChangeNicknameActivity")
            }
        }
    }

    /**
     * Reads only from SpUtils, so it shows whatever the observers or the birthday picker last
     * cached.
     */
    private fun showUserInfo(binding: UserPersonalInfoActivityBinding) {
        binding.apply {
            val wxAvatar = SpUtils.getString("wxAvatar", "")
            val imageLoader = Coil.imageLoader(vAvatar.context)
            val request = ImageRequest.Builder(vAvatar.context)
                .data(wxAvatar)
                .target(vAvatar)
                .placeholder(R.drawable.common_head_pic_tiaotiao)
                .error(R.drawable.common_head_pic_tiaotiao)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.enqueue(request)
            val imageLoader1 = Coil.imageLoader(vUserHeader.context)
            val request1 = ImageRequest.Builder(vUserHeader.context)
                .data(wxAvatar)
                .target(vUserHeader)
                .placeholder(R.drawable.common_head_pic_tiaotiao)
                .error(R.drawable.common_head_pic_tiaotiao)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader1.enqueue(request1)
            vNickName.setText(SpUtils.getString("nickName", ""))
            // The cache holds the English grade code, and getGradeCHN turns it back into the
            // Chinese label that the popup lists.
            vGrade.text = getGradeCHN(SpUtils.getString("grade", "")!!)
            // Stored birthday is "yyyy-MM-dd HH:mm:ss"; only the date part is shown
            val birthdayDate = SpUtils.getString("birthday", "")?.split(" ")?.get(0)
            // A value that does not parse as yyyy-MM-dd ends in the catch, which blanks the label.
            // A cached "1999-3-7" parses to March 1999 and is shown as "1999年3月", since
            // Calendar.MONTH is zero-based.
            if (birthdayDate != null) {
                try {
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val date = format.parse(birthdayDate)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    vBirthday.text = "${year}年${month}月"
                } catch (e: Exception) {
                    e.printStackTrace()
                    vBirthday.text = ""
                }
            } else {
                vBirthday.text = ""
            }
        }
    }

    private fun showGradePop() {
        // Built only on the first call; the adapter, span lookup and click listener are created
        // once and reused for every later show.
        popupLayout ?: run {
            val view = View.inflate(this, R.layout.user_grade_picker, null)
            val rv = view.findViewById<RecyclerView>(R.id.vGradeRv)
            val adapter = GradePopAdapter()
            rv.layoutManager = GridLayoutManager(this, 3).apply {
                // Grade items share a row, group headers span the full width
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val data = gradeListData[position]
                        // Entries ending in 年级 or 班 take one of three columns, and group headers
                        // take a whole row. For example, "一年级" and "小班" span 1, while "小学" spans
                        // 3.
                        return if (data.endsWith("年级") || data.endsWith("班")) 1 else 3
                    }
                }
            }
            rv.adapter = adapter
            adapter.setNewInstance(gradeListData)
            popupLayout = PopupLayout.init(this, view)
            adapter.apply {
                addChildClickViewIds(R.id.vGradeItemRoot)
                // Sends the English code to the view model and shows the Chinese label at once.
                // gradeResultData later caches the code by converting this label back.
                setOnItemChildClickListener { _, _, position ->
                    val item = gradeListData[position]
                    mViewModel.changeGrade(item.getGradeENG())
                    mBinding.vGrade.text = item
                    popupLayout!!.dismiss()
                }
            }
        }
        // Shows the popup whether it was just built or reused.
        popupLayout!!.show()
    }

    private fun getGradeData() {
        val jsonString =
            """
            {
            "幼儿园":["小班","中班","大班"],
            "小学":["一年级","二年级","三年级","四年级","五年级","六年级"],
            "中学":["七年级","八年级","九年级"]
            }
        """.trimIndent()
        val gson = GsonBuilder().create()
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        // Flatten into each group name followed by its grades
        gson.fromJson<Map<String, List<String>>>(jsonString, type).forEach {
            val key = it.key
            val valueList = it.value
            gradeListData.add(key)
            valueList.forEach { item ->
                gradeListData.add(item)
            }
        }
    }

    /**
     * A null path shows the failure toast. An existing file is uploaded. A non-null path whose
     * file does not exist does nothing.
     */
    private fun uploadAvatar(filePath: String?) {
        filePath?.let {
            if (FileUtils.isFileExists(it)) {
                mViewModel.uploadImage(it)
            }
        } ?: kotlin.run {
            toast("获取图片失败")
        }
    }

    /**
     * Both storage permissions must be granted before the picker opens. Permissions the user has
     * denied for good lead to a dialog that sends them to app settings, and a partial grant does
     * nothing.
     */
    private fun getPermission() {
        PermissionX.init(this)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "需要去应用程序设置当中手动开启权限",
                    "去设置",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    selectPhoto.launch(null)
                }
            }
    }
}
