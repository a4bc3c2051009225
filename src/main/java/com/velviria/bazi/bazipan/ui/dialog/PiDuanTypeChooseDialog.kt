/*
 * Shows a popup, attached to an anchor view, that lists the note attribute types for one typeId
 * and lets the user pick one, add a new one or delete selected ones. onCreate binds the views and
 * wires the clicks, then loads the list from BaZiSuanFaRepository. Every later add or delete first
 * edits typeList and then swaps that same list into the adapter, which keeps the two in step.
 * Three layouts trade visibility: the add/delete button row, the add form and the delete form.
 * Picking a row passes the item to getTypeCallback and closes the popup.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.PiDuanNoteList
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.ui.adapter.PiDuanTypeItemBinder
import resource.ResourceHelper
import viewext.setClickListener
import popup.PopupFactory
import oms.mmc.fast.multitype.RAdapter
import toast.ToastUtil

class PiDuanTypeChooseDialog(
    context: Context,
    private val typeId: Int,
    private val getTypeCallback: (PiDuanNoteList) -> Unit,
) : AttachPopupView(context) {

    private var typeRecyclerView: RecyclerView? = null
    private var addAndDeleteLayout: RelativeLayout? = null
    private var addLayout: RelativeLayout? = null
    private var deleteLayout: RelativeLayout? = null
    private var addImage: AppCompatImageView? = null
    private var deleteImage: AppCompatImageView? = null
    private var addEditText: AppCompatEditText? = null
    private var addCancel: AppCompatTextView? = null
    private var addSure: AppCompatTextView? = null
    private var deleteCancel: AppCompatTextView? = null
    private var deleteSure: AppCompatTextView? = null

    /**
     * This is the list the adapter shows after any add or delete, so edits must go here before
     * each swapData call.
     */
    private var typeList: MutableList<PiDuanNoteList> = ArrayList()
    private val adapter = RAdapter()
    /**
     * This is set at the end of initView, and the click handlers reach it only through safe calls.
     */
    private var typeBinder: PiDuanTypeItemBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The views and the binder have to exist before the load callback swaps data into the
        // adapter.
        initView()
        initData()
    }

    private fun initData() {
        // A null result leaves the list empty with no message. Results are appended, so loading
        // twice would duplicate entries in typeList.
        BaZiSuanFaRepository.requestNotesAttributeList(context, typeId) {
            if (it != null) {
                typeList.addAll(it)
                adapter.swapData(it)
            }
        }
    }

    private fun initView() {
        typeRecyclerView = findViewById(R.id.vTypeRv)
        addAndDeleteLayout = findViewById(R.id.vTypeAddAndDeleteLayout)
        addImage = findViewById(R.id.vTypeAdd)
        deleteImage = findViewById(R.id.vTypeDelete)
        addLayout = findViewById(R.id.vTypeAddLayout)
        addEditText = findViewById(R.id.vTypeAddEdText)
        addCancel = findViewById(R.id.vTypeAddCancel)
        addSure = findViewById(R.id.vTypeAddSure)
        deleteLayout = findViewById(R.id.vTypeDeleteLayout)
        deleteCancel = findViewById(R.id.vTypeDeleteCancel)
        deleteSure = findViewById(R.id.vTypeDeleteSure)

        // Opening the add form hides the button row; GONE also frees its space, so the form takes
        // its place.
        addImage?.setClickListener {
            setIsShowAddAndDeleteLayout(false)
            setIsShowAddLayout(true)
        }
        deleteImage?.setClickListener {
            // Delete mode is entered once for every non-public type in the list
            typeList.forEach {
                if (it.is_public == "0") {
                    typeBinder?.enterSelectionMode()
                    setIsShowAddAndDeleteLayout(false)
                    setIsShowDeleteLayout(true)
                }
            }
        }
        addCancel?.setClickListener {
            setIsShowAddAndDeleteLayout(true)
            setIsShowAddLayout(false)
        }
        addSure?.setClickListener {
            // Whitespace is trimmed before the empty check, so input made only of spaces gets the
            // please-input toast.
            val addText = addEditText?.text?.trim().toString()
            if (addText.isEmpty()) {
                ToastUtil.showToast(context, ResourceHelper.getString(R.string.base_please_input))
                return@setClickListener
            }
            // A non-null returned item is appended, the field is cleared and the button row comes
            // back. A null item keeps the form open and shows a failure toast. errorCallback shows
            // whatever message it receives.
            BaZiSuanFaRepository.addNotesAttribute(context, typeId, addText,
                successBlock = {
                    if (it != null) {
                        typeList.add(it)
                        adapter.swapData(typeList)
                        addEditText?.setText("")
                        setIsShowAddAndDeleteLayout(true)
                        setIsShowAddLayout(false)
                    } else {
                        ToastUtil.showToast(context, ResourceHelper.getString(R.string.base_add_fail))
                    }
                },
                errorCallback = {
                    ToastUtil.showToast(context, it)
                })
        }
        // Cancel restores the button row and takes the binder out of selection mode.
        deleteCancel?.setClickListener {
            setIsShowAddAndDeleteLayout(true)
            setIsShowDeleteLayout(false)
            typeBinder?.exitSelectionMode()
        }
        deleteSure?.setClickListener {
            // Both values read the binder's current selection: tempList is removed from typeList
            // after success, while choiceList is what gets sent for deletion.
            val tempList = typeBinder?.getSelectedItems() as MutableList<PiDuanNoteList>
            val choiceList = typeBinder?.getSelectedItems() ?: ArrayList()
            if (choiceList.isEmpty()) {
                ToastUtil.showToast(context, ResourceHelper.getString(R.string.piduan_please_select_item))
                return@setClickListener
            }
            // Only a true result changes the list and closes the delete form. False shows a
            // failure toast, and null leaves everything as it was with no message.
            BaZiSuanFaRepository.deleteNotesAttributes(context, choiceList,
                successBlock = {
                    if (it != null) {
                        if (it) {
                            typeList.removeAll(tempList)
                            adapter.swapData(typeList)
                            typeBinder?.exitSelectionMode()
                            setIsShowAddAndDeleteLayout(true)
                            setIsShowDeleteLayout(false)
                        } else {
                            ToastUtil.showToast(context, ResourceHelper.getString(R.string.piduan_delete_fail))
                        }
                    }
                },
                errorCallback = {
                    ToastUtil.showToast(context, it)
                })
        }

        // Tapping the field opens PiDuanInputSureDialog with the current trimmed text, and the
        // confirmed text is written back through textOperate.
        addEditText?.setOnClickListener {
            showInputSureDialog(it)
        }

        // Row taps in the adapter go to selectType.
        typeBinder = PiDuanTypeItemBinder(this::selectType)
        adapter.register(PiDuanNoteList::class.java, typeBinder!!)
        typeRecyclerView?.adapter = adapter
    }

    /**
     * All three toggles map true to VISIBLE and false to GONE.
     */
    private fun setIsShowAddAndDeleteLayout(isShow: Boolean) {
        val visibleType = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        addAndDeleteLayout?.visibility = visibleType
    }

    private fun setIsShowAddLayout(isShow: Boolean) {
        val visibleType = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        addLayout?.visibility = visibleType
    }

    private fun setIsShowDeleteLayout(isShow: Boolean) {
        val visibleType = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        deleteLayout?.visibility = visibleType
    }

    private fun showInputSureDialog(view: View) {
        // The popup must be built with an Activity context; any other Context type throws
        // ClassCastException here.
        val activity = context as Activity
        val text = addEditText?.text?.trim().toString()
        val textOperate: (String) -> Unit = {
            addEditText?.setText(it)
            addEditText?.setSelection(it.length)
        }
        val dialog = PiDuanInputSureDialog(activity, text, textOperate)
        dialog.showNow()
    }

    private fun selectType(entity: PiDuanNoteList) {
        // The chosen item is delivered before the popup closes.
        getTypeCallback.invoke(entity)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_piduan_type_choose
    }

    /**
     * Shows this popup against attachView with no dimmed background, offset -5 dp vertically and
     * -25 dp horizontally, after converting each to pixels.
     */
    fun showAt(attachView: View) {
        PopupFactory.Builder(context)
            .hasShadowBg(false)
            .atView(attachView)
            .offsetY(ResourceHelper.dp2px(-5))
            .offsetX(ResourceHelper.dp2px(-25))
            .asCustom(this)
            .show()
    }
}
