/*
 * Provides a form screen that either creates a new shipping address or edits one passed in under
 * "addressBean". onLazyInitView fills the fields and region values from that bean, and the region
 * dialog replaces the region values later. On save, submitAddress checks the input and sends it to
 * AddressViewModel, which adds or updates the address. On success it reports RESULT_OK and closes
 * the host activity. Whether addressDetail is null decides between add and edit mode throughout.
 */
package com.velviria.libmall.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.lxj.xpopup.util.KeyboardUtils
import com.velviria.libmall.R
import com.velviria.libmall.bean.AddressDetailBean
import com.velviria.libmall.databinding.FragmentEditAddressBinding
import com.velviria.libmall.ui.dialog.SelectAddressDialog
import com.velviria.libmall.ui.ext.LoadingExt
import com.velviria.libmall.viewmodel.AddressViewModel
import util.ToastHelper
import java.util.regex.Pattern
import oms.mmc.fast.base.BaseFastFragment

class EditAddressFragment : BaseFastFragment<FragmentEditAddressBinding>(), View.OnClickListener {

    private val mViewModel by viewModels<AddressViewModel>()

    private var addressDetail: AddressDetailBean? = null
    private var loadingExt: LoadingExt? = null

    /**
     * These region values come from the passed bean or from SelectAddressDialog, and submitAddress
     * reads them directly; the displayed addressText is only a joined copy.
     */
    private var country: String = ""
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    private var street: String = ""

    // Mainland China mobile number: known carrier prefix followed by 8 digits
    private val phonePattern = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}"

    // Name of 2 to 4 Chinese characters
    private val namePattern = "^[\\u4e00-\\u9fa5]{2,4}$"

    override fun createBinding(): FragmentEditAddressBinding {
        return FragmentEditAddressBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        getViewBinding().selectAddressLayout.setOnClickListener(this)
        getViewBinding().saveText.setOnClickListener(this)
    }

    override fun onLazyInitView() {
        super.onLazyInitView()

        // A null result leaves addressDetail null, which puts the screen in add mode.
        addressDetail = arguments?.getSerializable("addressBean") as AddressDetailBean?

        if (addressDetail != null) {
            country = "中国"
            province = addressDetail!!.province
            city = addressDetail!!.city
            district = addressDetail!!.district
            street = addressDetail!!.street
            getViewBinding().nameInput.setText(addressDetail!!.userName)
            getViewBinding().phoneInput.setText(addressDetail!!.mobile)
            getViewBinding().addressText.text = buildFullAddress(addressDetail!!.province, addressDetail!!.city, addressDetail!!.district, addressDetail!!.street)
            getViewBinding().addressDetailInput.setText(addressDetail!!.address)
            getViewBinding().defaultSwitch.isChecked = addressDetail!!.isCurrentDefaultAddress
        }

        // This runs after the bean is applied, so a true flag turns the default switch on even
        // when an edited bean had it off.
        arguments?.getBoolean("isCurrentEmptyList")?.let {
            if (it) {
                getViewBinding().defaultSwitch.isChecked = true
            }
        }

    }

    override fun onClick(v: View?) {
        // Each clicked view is compared with the binding's view objects, so only these two views
        // trigger an action.
        when (v) {
            getViewBinding().selectAddressLayout -> {
                KeyboardUtils.hideSoftInput(getViewBinding().phoneInput)
                showAddressSelectDialog()
            }
            getViewBinding().saveText -> {
                KeyboardUtils.hideSoftInput(getViewBinding().addressDetailInput)
                submitAddress()
            }
        }
    }

    private fun buildFullAddress(province: String, city: String, district: String, street: String): String {
        // Parts are joined without separators, and an empty part adds nothing to the result.
        return StringBuffer().append(province).append(city).append(district).append(street).toString()
    }

    private fun submitAddress() {

        val detailAddress = getViewBinding().addressDetailInput.text.toString()

        // Checks run in order and stop at the first failure: region and detail text, empty name,
        // empty phone, phone pattern, then name pattern. For example, a phone of "13812345678"
        // passes because "138" is followed by eight digits.
        if (TextUtils.isEmpty(street) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district) || TextUtils.isEmpty(detailAddress)) {
            ToastHelper.showToastResId(context, R.string.address_input_can_not_empty)
            return
        }

        val nameStr = getViewBinding().nameInput.text.toString()
        val phoneStr = getViewBinding().phoneInput.text.toString()
        if (TextUtils.isEmpty(nameStr)) {
            ToastHelper.showToastResId(context, R.string.address_edit_user_name_tip)
            return
        }
        if (TextUtils.isEmpty(phoneStr)) {
            ToastHelper.showToastResId(context, R.string.address_edit_user_phone_tip)
            return
        }

        if (!Pattern.compile(phonePattern).matcher(phoneStr).matches()) {
            ToastHelper.showToastResId(context, R.string.mall_address_matches_phone)
            return
        }

        // The whole name must match, so a three-character Chinese name passes while a Latin-letter
        // name fails.
        if (!Pattern.compile(namePattern).matcher(nameStr).matches()) {
            ToastHelper.showToastResId(context, R.string.mall_address_matches_name)
            return
        }


        val isAdd = addressDetail == null

        // In add mode a new bean is built from the current input; in edit mode the existing bean
        // is kept and updated further down.
        if (isAdd) {
            addressDetail = AddressDetailBean(nameStr, phoneStr, country, province, city, district, street, detailAddress)
        }

        val isDefaultAddress = getViewBinding().defaultSwitch.isChecked
        addressDetail?.let {
            it.setIsDefault(isDefaultAddress)
            loadingExt?.showLoading()
            if (isAdd) {
                mViewModel.addAddress(it) { isSuccess, errorStr ->
                    loadingExt?.dismissLoading()
                    if (isSuccess) {
                        setResultAndFinish()
                    } else {
                        // Clearing the bean keeps the screen in add mode, so the next save builds
                        // a fresh bean from the edited input.
                        addressDetail = null
                        ToastHelper.showToastText(context, errorStr.orEmpty())
                    }
                }
            } else {
                // The form values are copied into the existing bean before it is sent, so the
                // update carries every field shown on screen.
                it.userName = nameStr
                it.mobile = phoneStr
                it.country = country
                it.province = province
                it.city = city
                it.district = district
                it.street = street
                it.address = detailAddress
                mViewModel.updateAddress(it) { isSuccess ->
                    loadingExt?.dismissLoading()
                    // If the update fails, the screen stays open and shows no message.
                    if (isSuccess) {
                        setResultAndFinish()
                    }
                }
            }
        }
    }

    private fun showAddressSelectDialog() {
        // The stored region and its display text change only when the dialog reports success;
        // otherwise the earlier values are kept.
        SelectAddressDialog(_mActivity, { isSuccess, province, city, district, street ->
            if (isSuccess) {
                this.country = "中国"
                this.province = province
                this.city = city
                this.district = district
                this.street = street

                val addrStr = buildFullAddress(province, city, district, street)
                getViewBinding().addressText.text = addrStr
            }
        }).showNow()
    }

    private fun setResultAndFinish() {
        // The calling screen gets RESULT_OK only on a successful save, after which the host
        // activity closes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the loading helper here makes it available before any save click; the null-safe
        // calls in submitAddress skip it if it is null.
        loadingExt = LoadingExt(this)
    }

}
